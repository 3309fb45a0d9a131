/*
 * Exercises the cycle provider through the ContentResolver. It inserts two cycles, reads the
 * second one's id from its insert URI, and updates, queries and deletes by that id. The query
 * shows that unset day columns read as -1. After the delete, one row is left. Every operation on
 * an unrecognised path, and a query naming an unknown column, must throw IllegalArgumentException.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class CycleProviderTest {

    @Test
    public void rowsByIdUnknownUrisAndColumns() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues first = new ContentValues();
        first.put("start", 100);
        resolver.insert(CycleProvider.CONTENT_URI, first);
        ContentValues second = new ContentValues();
        second.put("start", 130);
        // insert returns the new row's URI, and its last segment is the id used to build the row
        // URI below.
        String id = resolver.insert(CycleProvider.CONTENT_URI, second).getLastPathSegment();
        Uri row = Uri.withAppendedPath(CycleProvider.CONTENT_URI, id);

        ContentValues end = new ContentValues();
        end.put("end", 150);
        // The update changes only the end column of the one row the id URI names.
        assertEquals(1, resolver.update(row, end, null, null));
        // The projection's order fixes the indices 0 to 3 that are read below.
        try (Cursor cursor = resolver.query(row, new String[] { "start", "end", "period_end", "ovulation" }, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(130, cursor.getInt(0));
            assertEquals(150, cursor.getInt(1));
            assertEquals(-1, cursor.getInt(2)); // unset days default to -1
            assertEquals(-1, cursor.getInt(3));
        }
        // After the delete, only the first row, starting at day 100, remains.
        assertEquals(1, resolver.delete(row, null, null));
        try (Cursor cursor = resolver.query(CycleProvider.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }

        // "x/y" matches neither the all-rows path nor the single-id path.
        Uri unknown = Uri.withAppendedPath(CycleProvider.CONTENT_URI, "x/y");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        // The existing values are reused; the URI alone must make the insert fail.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, first));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, end, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
        // "length" is not a column of the table, so the query is rejected even though the URI is
        // valid.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.query(CycleProvider.CONTENT_URI, new String[] { "start", "length" }, null, null, null));
    }
}
