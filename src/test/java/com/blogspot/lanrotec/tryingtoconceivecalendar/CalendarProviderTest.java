/*
 * Drives the calendar events provider through the ContentResolver. Events can be read all
 * together, by a start/end range path, or by the row URI that insert returns. A row URI also
 * serves update and delete. Results come back ordered by start, and both range bounds are
 * inclusive. An unrecognised path makes update throw but makes delete return 0.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class CalendarProviderTest {
    /**
     * Both tests expect to start with no events; their list and count assertions rely on that.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private Uri insert(String event, int start) {
        ContentValues values = new ContentValues();
        values.put("event", event);
        values.put("start", start);
        // Each event spans two days, from start to start + 2.
        values.put("end", start + 2);
        return resolver.insert(CalendarProvider.EVENTS_URI, values);
    }

    private List<String> events(Uri uri) {
        List<String> events = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, new String[] { "event" }, null, null, null)) {
            while (cursor.moveToNext()) {
                events.add(cursor.getString(0));
            }
        }
        return events;
    }

    @Test
    public void eventsByIdByRangeAndAll() {
        insert("second", 20);
        insert("first", 10);
        Uri third = insert("third", 30);
        // The events were inserted as second, first, third, yet they are listed by start day, not
        // by insertion order.
        assertEquals(Arrays.asList("first", "second", "third"), events(CalendarProvider.EVENTS_URI));
        // The path "15/25" is read as start/end bounds, and only the event from day 20 to 22 fits.
        assertEquals(Arrays.asList("second"), events(Uri.withAppendedPath(CalendarProvider.EVENTS_URI, "15/25")));
        assertEquals(Arrays.asList("third"), events(third));

        ContentValues moved = new ContentValues();
        moved.put("event", "moved");
        // The update writes only the event column and reports one changed row.
        assertEquals(1, resolver.update(third, moved, null, null));
        assertEquals(Arrays.asList("first", "second", "moved"), events(CalendarProvider.EVENTS_URI));
        assertEquals(1, resolver.delete(third, null, null));
        assertEquals(Arrays.asList("first", "second"), events(CalendarProvider.EVENTS_URI));
    }

    @Test
    public void rangeBoundsAndUnknownUris() {
        insert("first", 10);
        insert("second", 20);
        // Both bounds are inclusive: start >= a and end <= b.
        assertEquals(Arrays.asList("first", "second"), events(Uri.withAppendedPath(CalendarProvider.EVENTS_URI, "10/22")));
        // The first event (10 to 12) fits, but the second (20 to 22) ends after 21.
        assertEquals(Arrays.asList("first"), events(Uri.withAppendedPath(CalendarProvider.EVENTS_URI, "10/21")));
        // The first event starts before 11, so only the second remains.
        assertEquals(Arrays.asList("second"), events(Uri.withAppendedPath(CalendarProvider.EVENTS_URI, "11/22")));

        Uri unknown = Uri.withAppendedPath(CalendarProvider.EVENTS_URI, "a/b/c");
        // The same unknown path is handled two ways: update throws IllegalArgumentException, while
        // delete returns 0.
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, new ContentValues(), null, null));
        assertEquals(0, resolver.delete(unknown, null, null));
        // Both events are still present after the delete on the unknown path.
        assertEquals(2, events(CalendarProvider.EVENTS_URI).size());
    }
}
