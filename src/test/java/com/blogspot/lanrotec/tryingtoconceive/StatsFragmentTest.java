/*
 * Checks the Stats tab's figures over a fixed set of cycles, built in setUp as day numbers
 * relative to today, for each date range. The ranges are the preset list entries and the custom
 * range dialog, and the helpers drive them through ChangeDateDialog and DateRangeDialog. The tests
 * cover the cycle count, the length bounds and averages, N/A when a range holds no cycles, half-up
 * rounding of averages, and a refresh that keeps the chosen range after a provider insert.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StatsFragmentTest {
    private MainActivity activity;
    /**
     * This is a Julian day number, as computed by TestApp.today(), and every inserted day is an
     * offset from it.
     */
    private int today;

    @Before
    public void setUp() {
        TestApp.newProcess();
        // Saving setup as done keeps the first-time dialog from opening over the Stats tab.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("ttc_firstTime", false).commit();
        today = TestApp.today();
        // Closed cycles of 26, 28 and 31 days (periods of 5, 6 and 5 days), the first over a year ago.
        TestApp.insertCycle(today - 420, today - 395, today - 416, today - 409);
        // Lengths count both end days: 100 - 73 + 1 = 28, and the period covers 100 - 95 + 1 = 6
        // days.
        TestApp.insertCycle(today - 100, today - 73, today - 95, today - 87);
        TestApp.insertCycle(today - 72, today - 42, today - 68, today - 56);
        // This is an open cycle: -1 marks its end, period end and ovulation as unset, and it is
        // not counted among the three tracked cycles.
        TestApp.insertCycle(today - 41, -1, -1, -1);
        activity = TestApp.launch();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        TestApp.idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pickRange(int position) {
        activity.findViewById(R.id.buttonChangeDate).performClick();
        TestApp.idle();
        ChangeDateDialog dialog = TestApp.dialog(activity, ChangeDateDialog.TAG);
        ListView list = TestApp.find(dialog.getView(), ListView.class);
        // performItemClick needs a row view, so the adapter builds one; the position is passed as
        // the id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestApp.idle();
    }

    private void pickCustomRange(int fromDaysAgo, int toDaysAgo) {
        // Position 3 of the change-date list opens DateRangeDialog for a custom range.
        pickRange(3);
        DateRangeDialog dialog = TestApp.dialog(activity, DateRangeDialog.TAG);
        TestApp.setDate(dialog.startPicker, fromDaysAgo);
        TestApp.setDate(dialog.endPicker, toDaysAgo);
        // button1 is the positive button, which applies the two picked dates.
        TestApp.click(dialog, android.R.id.button1);
    }

    @Test
    public void eachRangeShowsItsCycles() {
        assertEquals("All Time", text(R.id.textView_dateRangeType));
        assertEquals("3", text(R.id.textView_ovulationCyclesTracked));
        assertEquals("31", text(R.id.textView_cycleLength_max));
        assertEquals("26", text(R.id.textView_cycleLength_min));
        // The average of 26, 28 and 31 is 85 / 3 = 28.33, which is shown as 28.
        assertEquals("28", text(R.id.textView_cycleLength_avg));

        pickRange(1);
        assertEquals("Last Year", text(R.id.textView_dateRangeType));
        // Last Year leaves out the cycle that started 420 days ago, which leaves the 28-day and
        // 31-day cycles.
        assertEquals("2", text(R.id.textView_ovulationCyclesTracked));

        // Only the cycle from 100 to 73 days ago falls inside 101 to 70. The cycle from 72 to 42
        // days ago ends after the range ends, so it is not counted.
        pickCustomRange(101, 70);
        assertEquals("Custom", text(R.id.textView_dateRangeType));
        assertEquals("1", text(R.id.textView_ovulationCyclesTracked));
        assertEquals("28", text(R.id.textView_cycleLength_avg));

        // This range holds no cycles, so every length and day figure is expected to read N/A.
        pickCustomRange(600, 500);
        assertEquals("0", text(R.id.textView_ovulationCyclesTracked));
        assertEquals("N/A", text(R.id.textView_cycleLength_max));
        assertEquals("N/A", text(R.id.textView_ovulationDay_avg));
    }

    @Test
    public void rangeRulesRoundingAndKeptLabel() {
        pickRange(0); // only the cycle that started within 90 days and has ended
        assertEquals("Last 3 Months", text(R.id.textView_dateRangeType));
        assertEquals("1", text(R.id.textView_ovulationCyclesTracked));
        // That cycle is the 31-day one that started 72 days ago.
        assertEquals("31", text(R.id.textView_cycleLength_avg));

        pickRange(2); // averages round half up: periods 5, 6, 5 give 5.33, shown as 5
        assertEquals("5", text(R.id.textView_mensesLength_avg));
        pickRange(1); // periods 6 and 5 give 5.5, shown as 6
        assertEquals("6", text(R.id.textView_mensesLength_avg));

        // A data change refreshes the same range.
        TestApp.insertCycle(today - 200, today - 170, today - 196, today - 184);
        TestApp.idle();
        assertEquals("Last Year", text(R.id.textView_dateRangeType));
        // The range stays Last Year and its count rises from 2 to 3.
        assertEquals("3", text(R.id.textView_ovulationCyclesTracked));
    }
}
