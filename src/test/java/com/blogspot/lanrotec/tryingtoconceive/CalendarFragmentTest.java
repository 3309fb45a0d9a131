/*
 * Drives the calendar page through its grid adapter and the choice dialog, then checks the stored
 * cycles and the cell colours. The helpers find a day's grid position, moving month by month when
 * needed. They tap the day with its Julian day as the item id, then read or click the dialog's
 * options in the calendar's child fragment manager. Each test starts from a fresh setup with a
 * closed 28-day cycle and an open cycle that began ten days ago.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    private MainActivity activity;
    private Fragment calendar;
    private int today;

    @Before
    public void setUp() {
        TestApp.newProcess();
        activity = TestApp.launch();
        TestApp.firstTimeSetup(activity, 10, "28"); // cycles: today-38..today-11, today-10..open
        calendar = TestApp.page(activity, 0);
        today = TestApp.today();
    }

    /** The grid position of a Julian day, after moving the grid to its month. */
    private int position(int day) {
        GridView grid = calendar.getView().findViewById(R.id.gridView_calendar);
        ListAdapter days = grid.getAdapter();
        for (int position = 0; position < days.getCount(); position++) {
            if (days.getItemId(position) == day) {
                return position;
            }
        }
        // When the day is not in the shown month, the last cell holds the month's last day, so a
        // smaller day lies in an earlier month. Each click moves one month and the search repeats,
        // so a day three months away takes three clicks.
        boolean earlier = day < days.getItemId(days.getCount() - 1);
        calendar.getView().findViewById(earlier ? R.id.buttonPreviousMonth : R.id.buttonNextMonth).performClick();
        return position(day);
    }

    private View cell(int day) {
        GridView grid = calendar.getView().findViewById(R.id.gridView_calendar);
        // Builds a fresh cell from the adapter using the current CycleData, not the grid's
        // on-screen child.
        return grid.getAdapter().getView(position(day), null, grid);
    }

    /** Taps a day; returns the open ChoiceDialog's list of options, or null when none opens. */
    private ListView tap(int day) {
        GridView grid = calendar.getView().findViewById(R.id.gridView_calendar);
        int position = position(day);
        // The id argument is the day itself, which onItemClick reads as the Julian day; it equals
        // the adapter's own id for that position.
        grid.performItemClick(cell(day), position, day);
        TestApp.idle();
        // The test expects the dialog in the calendar's child fragment manager, under the tag that
        // onItemClick passes.
        ChoiceDialog dialog = (ChoiceDialog) calendar.getChildFragmentManager().findFragmentByTag("choice_dialog");
        return dialog == null ? null : TestApp.find(dialog.getView(), ListView.class);
    }

    private List<String> options(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        ((ChoiceDialog) calendar.getChildFragmentManager().findFragmentByTag("choice_dialog")).dismiss();
        TestApp.idle();
        return names;
    }

    private void choose(int day, String option) {
        ListView list = tap(day);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row).getText().toString().equals(option)) {
                // Clicking an option should run its action and close the dialog, and the assertion
                // below checks that the dialog closed.
                list.performItemClick(row, i, i);
            }
        }
        TestApp.idle();
        assertNull(calendar.getChildFragmentManager().findFragmentByTag("choice_dialog"));
    }

    private int colour(int day) {
        // getView sets a plain background colour, so the background is a ColorDrawable.
        return ((ColorDrawable) cell(day).getBackground()).getColor();
    }

    @Test
    public void eachOptionChangesTheCycleAndTheCalendarShowsIt() {
        int period = activity.getResources().getColor(R.color.period_day);
        // After End Period on today, the current cycle's period runs from its start, today - 10,
        // through today, so both ends are period-coloured.
        choose(today, "End Period");
        assertEquals(today, CycleData.cycles.get(1).mensesEndDayJulian);
        assertEquals(period, colour(today - 10));
        assertEquals(period, colour(today));

        choose(today - 3, "Set Ovulation Day");
        assertEquals(activity.getResources().getColor(R.color.ovulation_day), colour(today - 3));

        // Starting a period on today + 5 closes the current cycle the day before, today + 4, keeps
        // its ovulation day and adds a third cycle.
        choose(today + 5, "Start Period");
        assertEquals(3, CycleData.cycles.size());
        assertEquals(today + 4, CycleData.cycles.get(1).endDayJulian);
        assertEquals(today - 3, CycleData.cycles.get(1).ovulationDayJulian);
        assertEquals(today + 5, CycleData.cycles.get(2).startDayJulian);
        assertEquals(period, colour(today + 5));

        // Clearing reopens the cycle before, under its own id, down to the first one.
        int reopenedId = CycleData.cycles.get(1).id;
        // today + 6 is after the newest start, so the tap opens the dialog, and clearing removes
        // that cycle.
        choose(today + 6, "Clear Current Cycle");
        assertEquals(2, CycleData.cycles.size());
        assertEquals(reopenedId, CycleData.cycles.get(1).id);
        assertEquals(-1, CycleData.cycles.get(1).endDayJulian);
        // today is after the reopened cycle's start, today - 10, so its dialog offers Clear as
        // well.
        choose(today, "Clear Current Cycle");
        assertEquals(1, CycleData.cycles.size());
        assertEquals(-1, CycleData.cycles.get(0).endDayJulian);
    }

    @Test
    public void optionsDependOnTheTappedDay() {
        // today - 11 is before the current start, today - 10, so no dialog opens. On the start day
        // itself, Start Period is missing.
        assertNull(tap(today - 11));
        assertEquals(Arrays.asList("End Period", "Set Ovulation Day", "Clear Current Cycle"), options(tap(today - 10)));
        assertEquals(Arrays.asList("Start Period", "End Period", "Set Ovulation Day", "Clear Current Cycle"),
                options(tap(today)));
    }
}
