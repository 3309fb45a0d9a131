package com.blogspot.lanrotec.tryingtoconceivecalendar;

/**
 * One option of the cycle choice dialog; its name is the text that CycleOptionClickListener
 * compares.
 */
public class CycleOption {
	public final String name;

	public CycleOption(String name) {
		this.name = name;
	}
}
