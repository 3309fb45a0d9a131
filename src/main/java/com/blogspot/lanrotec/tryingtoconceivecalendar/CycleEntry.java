package com.blogspot.lanrotec.tryingtoconceivecalendar;

/**
 * One row of the cycle table. Days are Julian day numbers; endDayJulian is -1 while the cycle is
 * open, and an ovulationDayJulian of 0 or below is unknown.
 */
public class CycleEntry {
	public int id;
	public int startDayJulian;
	public int endDayJulian;
	public int mensesEndDayJulian;
	public int ovulationDayJulian;
}
