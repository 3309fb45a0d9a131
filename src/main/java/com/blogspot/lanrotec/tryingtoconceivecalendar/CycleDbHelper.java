package com.blogspot.lanrotec.tryingtoconceivecalendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cycle table behind CycleProvider. A cycle inserted with only its start is open (end -1),
 * with no period end and no ovulation day yet.
 */
public class CycleDbHelper extends SQLiteOpenHelper {

	public CycleDbHelper(Context context) {
		super(context, "cycle.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE cycle (_id INTEGER PRIMARY KEY AUTOINCREMENT, start INTEGER, "
				+ "end INTEGER DEFAULT -1, period_end INTEGER DEFAULT -1, ovulation INTEGER DEFAULT -1)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
