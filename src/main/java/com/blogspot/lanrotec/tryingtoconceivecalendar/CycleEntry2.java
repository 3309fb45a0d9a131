package com.blogspot.lanrotec.tryingtoconceivecalendar;

/**
 * One option of the cycle choice dialog; its name is the text that CycleOptionClickListener
 * compares.
 */
public class CycleEntry2 {
	public final String name;

	public CycleEntry2(String name) {
		this.name = name;
	}
}
