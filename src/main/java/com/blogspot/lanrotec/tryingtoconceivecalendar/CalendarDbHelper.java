/*
 * Creates the SQLite events table in calendar.db at schema version 1 the first time the database
 * is opened.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The events table behind CalendarProvider, with the columns of its projection map.
 */
public class CalendarDbHelper extends SQLiteOpenHelper {

	public CalendarDbHelper(Context context) {
		super(context, "calendar.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// onCreate runs only when the database does not exist yet, so changing this statement
		// leaves existing installs with their old table.
		db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT, start INTEGER, "
				+ "location TEXT, description TEXT, end INTEGER, calendar_id INTEGER, event_id INTEGER, "
				+ "start_day INTEGER, end_day INTEGER, start_time INTEGER, end_time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
