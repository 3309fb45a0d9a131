/*
 * Exposes an SQLite events table as a ContentProvider, using one writable database that onCreate
 * opens and every method shares. URI_MATCHER gives code 1 for the whole table, 2 for one row by
 * _id, and 3 for rows between a start and an end value. Query, update and delete turn those codes
 * into where clauses. Each completed write notifies observers of the request URI.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.v4.database.DatabaseUtilsCompat;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

public class CalendarProvider extends ContentProvider
{

	/**
	 * EVENT_ID_URI differs only by its trailing slash; insert appends the new row id to it, so id
	 * 7 ends the URI with events/7.
	 */
	public static final Uri	EVENTS_URI			    = Uri.parse("content://com.example.extendedcalendar4gingerlib.calendarprovider/events");
	public static final Uri	EVENT_ID_URI		    = Uri.parse("content://com.example.extendedcalendar4gingerlib.calendarprovider/events/");

	private CalendarDbHelper	dbHelper;
	private SQLiteDatabase		database;

	private static final UriMatcher	URI_MATCHER;
	/**
	 * Identity map of the twelve columns a query may name; with it set, a null projection selects
	 * all of them.
	 */
	private static final HashMap<String, String>	PROJECTION_MAP;
	static
	{
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("com.example.extendedcalendar4gingerlib.calendarprovider", "events", 1);
        URI_MATCHER.addURI("com.example.extendedcalendar4gingerlib.calendarprovider", "events/#", 2);
        URI_MATCHER.addURI("com.example.extendedcalendar4gingerlib.calendarprovider", "events/#/#", 3);
		PROJECTION_MAP = new HashMap<String, String>();
        PROJECTION_MAP.put("_id", "_id");
        PROJECTION_MAP.put("event", "event");
        PROJECTION_MAP.put("start", "start");
        PROJECTION_MAP.put("location", "location");
        PROJECTION_MAP.put("description", "description");
        PROJECTION_MAP.put("end", "end");
        PROJECTION_MAP.put("calendar_id", "calendar_id");
        PROJECTION_MAP.put("event_id", "event_id");
        PROJECTION_MAP.put("start_day", "start_day");
        PROJECTION_MAP.put("end_day", "end_day");
        PROJECTION_MAP.put("start_time", "start_time");
        PROJECTION_MAP.put("end_time", "end_time");
	}

	@Override
	public boolean onCreate()
	{
		Context context = getContext();
		
		dbHelper = new CalendarDbHelper(context);
		database = dbHelper.getWritableDatabase();
		return (database == null) ? false : true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		// Inserts into events whatever URI is given. SQLiteDatabase.insert returns -1 on failure,
		// which falls through to the SQLException.
		long rowId = database.insert("events", null, values);
		if (rowId > 0)
		{
			Uri _uri = ContentUris.withAppendedId(EVENT_ID_URI, rowId);
			// Notifies observers of the request URI, not of the returned row URI.
			getContext().getContentResolver().notifyChange(uri, null);
			return _uri;
		}
		throw new SQLException("Failed to insert row into " + uri);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		int count = 0;

		if (URI_MATCHER.match(uri) == 1)
		{
			count = database.delete("events", selection, selectionArgs);
		}
		else if (URI_MATCHER.match(uri) == 2)
		{
			// Segment 1 of events/<id> is the id. For events/7 with selection event=?, rows are
			// deleted where _id = 7 AND (event=?).
			String id = uri.getPathSegments().get(1);
			count = database.delete("events", "_id = " + id + (!TextUtils.isEmpty(selection) ? 
									" AND (" + selection + ')' : ""), selectionArgs);
		}

		// Reached for every URI, including ones that match neither code; those delete nothing and
		// return 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables("events");

		// The '#' patterns match only numeric segments. A URI matching no code is queried with no
		// projection map and no extra condition.
		if (URI_MATCHER.match(uri) == 1)
		{
			qb.setProjectionMap(PROJECTION_MAP);
		}
		else if (URI_MATCHER.match(uri) == 2)
		{
			qb.setProjectionMap(PROJECTION_MAP);
			qb.appendWhere("_id=?");
			// The URI id is appended after any arguments the caller supplied.
			selectionArgs = DatabaseUtilsCompat.appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
		}
        else if (URI_MATCHER.match(uri) == 3) {
            qb.setProjectionMap(PROJECTION_MAP);
            // The two appendWhere calls concatenate into "start>=? AND end<=?". For events/<a>/<b>,
            // a binds to start and b binds to end.
            qb.appendWhere("start>=? AND ");
            qb.appendWhere("end<=?");
            List<String> list = uri.getPathSegments();


            // For events/100/200, the arguments gain 100 then 200 after any the caller supplied.
            selectionArgs = DatabaseUtilsCompat.appendSelectionArgs(selectionArgs, new String[] { list.get(1), list.get(2) });

        }

		String order;

		if (TextUtils.isEmpty(sortOrder))
		{
			// Default ordering is by start, ascending, using the LOCALIZED collation.
			order = "start COLLATE LOCALIZED ASC";
		}
		else
		{
			order = sortOrder;
		}
		Cursor c = qb.query(database, projection, selection, selectionArgs, null, null, order);
		// Ties the cursor to the request URI, so notifyChange calls from the write methods mark it
		// for reload.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		int count = 0;
		
		if (URI_MATCHER.match(uri) == 1)
		{
			count = database.update("events", values, selection, selectionArgs);
		} 
		else if (URI_MATCHER.match(uri) == 2)
		{
			String id = uri.getPathSegments().get(1);
			// Builds the same id-plus-selection clause as delete; unlike delete, any URI other
			// than codes 1 and 2 throws.
			count = database.update("events", values, "_id = " + id + (!TextUtils.isEmpty(selection) ? 
									" AND (" + selection + ')' : ""), selectionArgs);
		} 
		else
		{
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
}
