package com.blogspot.lanrotec.tryingtoconceivecalendar;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * The cycles read from CycleProvider, shared by every tab.
 */
public class CycleData {
	/** All cycles ordered by start; the open current cycle is last. */
	public static ArrayList<CycleEntry> cycles = new ArrayList<CycleEntry>();
	/** Average length of the closed cycles, 28 while there is none. */
	public static int cycleLength = 28;
	public static int lutealPhaseLength = 14;

	public static void load(Context context) {
		ArrayList<CycleEntry> loaded = new ArrayList<CycleEntry>();
		int closedCycles = 0, lengthSum = 0;
		Cursor cursor = context.getContentResolver().query(CycleProvider.CONTENT_URI,
				new String[] { "_id", "start", "end", "period_end", "ovulation" }, null, null, "start ASC");
		while (cursor.moveToNext()) {
			CycleEntry entry = new CycleEntry();
			entry.id = cursor.getInt(0);
			entry.startDayJulian = cursor.getInt(1);
			entry.endDayJulian = cursor.getInt(2);
			entry.mensesEndDayJulian = cursor.getInt(3);
			entry.ovulationDayJulian = cursor.getInt(4);
			if (entry.endDayJulian != -1) {
				closedCycles++;
				lengthSum += entry.endDayJulian - entry.startDayJulian + 1;
			}
			loaded.add(entry);
		}
		cursor.close();
		cycles = loaded;
		cycleLength = closedCycles > 0 ? Math.round((float) lengthSum / closedCycles) : 28;
	}
}
