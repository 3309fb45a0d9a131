/*
 * Exposes an SQLite cycle table as a ContentProvider, with URI code 10 for the whole table and 20
 * for one row by _id. Each method fetches the helper's writable database on demand and turns the
 * code into a where clause. Writes then notify observers of the request URI. Queries are first
 * limited to five allowed column names.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public class CycleProvider extends ContentProvider {

	public CycleProvider() {
	}

	/**
	 * Matches code 10; code 20 is this URI with a numeric id appended.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://com.blogspot.lanrotec.tryingtoconceivecalendar.cycleprovider/cycle"); 
	private CycleDbHelper dbHelper;
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		URI_MATCHER.addURI("com.blogspot.lanrotec.tryingtoconceivecalendar.cycleprovider", "cycle", 10);
		URI_MATCHER.addURI("com.blogspot.lanrotec.tryingtoconceivecalendar.cycleprovider", "cycle/#", 20);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int uriType = URI_MATCHER.match(uri);
		int rowsDeleted = 0;
		SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
		switch (uriType) {
		case 10:
			rowsDeleted = sqlDB.delete("cycle", selection, selectionArgs);
			break;
		case 20:
			// The last segment of cycle/<id> is the id, which the '#' pattern keeps numeric.
			String id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// With no extra selection the caller's arguments are dropped, because the id
				// clause has no placeholders.
				rowsDeleted = sqlDB.delete("cycle", "_id=" + id, null);
			} else {
				// For cycle/5 with selection start>?, the clause is _id=5 and (start>?), bound to
				// the caller's arguments.
				rowsDeleted = sqlDB.delete("cycle", "_id=" + id  + " and ("  + selection + ")", selectionArgs);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		int uriType = URI_MATCHER.match(uri);
		long id = 0;
		SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
		switch (uriType) {
		case 10:
			// Only the table URI accepts inserts. The returned value is the relative path
			// cycle/<id>, not one built on CONTENT_URI.
			id = sqlDB.insert("cycle", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			return Uri.parse("cycle/" + id);
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
	}

	@Override
	public boolean onCreate() {
		// SQLiteOpenHelper defers opening the database until the first getWritableDatabase call.
		dbHelper = new CycleDbHelper(getContext());
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
					    String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		// Validation runs before URI matching, so a bad column throws even for an unknown URI.
		checkProjection(projection);
		queryBuilder.setTables("cycle");
		int uriType = URI_MATCHER.match(uri);
		
		switch (uriType){
		case 10:
			break;
		case 20:
			// The numeric id from the path becomes a fixed condition, and any caller selection is
			// ANDed onto it.
			queryBuilder.appendWhere("_id=" + uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int uriType = URI_MATCHER.match(uri);
		SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
		int rowsUpdated = 0;
		switch (uriType) {
		case 10:
			rowsUpdated = sqlDB.update("cycle", values, selection, selectionArgs);
			break;
		case 20:
			String id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Mirrors delete: the id alone, or the id plus the parenthesised caller selection.
				rowsUpdated = sqlDB.update("cycle", values, "_id=" + id, null);
			} else {
				rowsUpdated = sqlDB.update("cycle", values, "_id=" + id + " and (" + selection + ")", selectionArgs);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

	/**
	 * Throws IllegalArgumentException if any requested name is outside the five allowed, so
	 * {"start","foo"} fails. A null or empty projection passes, and a null one returns every table
	 * column.
	 */
	private void checkProjection(String[] projection) {
		String[] available = { "start", "end", "period_end",
								"ovulation", "_id"};
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
			// Check if all columns which are requested are available
			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException("Unknown columns in projection");
			}
		}
	}
}
