/*
 * Checks the first-time dialog in a fresh process for each test. Valid input writes two cycle rows
 * that CycleData and the Stats tab pick up. Each of three invalid inputs shows a toast, writes no
 * rows and leaves the dialog open. Tutorial starts the guide and keeps the dialog, while Later
 * closes it without writing and sets the process flag.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.TabHost;
import android.widget.TextView;

import com.blogspot.lanrotec.tryingtoconceive.howtouse.HowToUseActivity;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstTimeDialogTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApp.newProcess();
        activity = TestApp.launch();
    }

    private int rows() {
        // Counts every row in the cycle provider; try-with-resources closes the cursor.
        try (Cursor cursor = activity.getContentResolver().query(CycleProvider.CONTENT_URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void okWritesTwoCyclesThatEveryTabShows() {
        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(2); // Stats exists before the data changes
        TestApp.idle();
        int today = TestApp.today();
        TestApp.firstTimeSetup(activity, 10, "28");

        assertNull(TestApp.dialog(activity, FirstTimeDialog.TAG));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("ttc_firstTime", true));
        // There are two rows: the closed cycle from today - 38 to today - 11, and the open current
        // one.
        assertEquals(2, rows());
        assertEquals(2, CycleData.cycles.size());
        assertEquals(today - 38, CycleData.cycles.get(0).startDayJulian);
        assertEquals(today - 11, CycleData.cycles.get(0).endDayJulian);
        assertEquals(today - 10, CycleData.cycles.get(1).startDayJulian);
        assertEquals(-1, CycleData.cycles.get(1).endDayJulian);
        // One closed cycle is tracked, and its length, -11 - (-38) + 1 = 28, is the average that
        // CycleData.load computes.
        assertEquals("1", ((TextView) activity.findViewById(R.id.textView_ovulationCyclesTracked)).getText().toString());
        assertEquals("28", ((TextView) activity.findViewById(R.id.textView_cycleLength_avg)).getText().toString());
    }

    @Test
    public void refusalsWriteNothingAndKeepTheDialog() {
        // Each row gives the days since the last period, the cycle length text and the expected
        // refusal toast.
        String[][] cases = {
                { "0", "", "Please fill out both fields." },
                { "0", "40", "Only cycles between 21 and 35 days are supported." },
                { "40", "28", "Last period date is too long (40 days): only cycles up to 35 days are supported." } };
        for (String[] refusal : cases) {
            TestApp.firstTimeSetup(activity, Integer.parseInt(refusal[0]), refusal[1]);
            assertEquals(refusal[2], ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows());
            // The dialog stays open after each refusal, so the next case reuses it.
            assertTrue(TestApp.dialog(activity, FirstTimeDialog.TAG).getDialog().isShowing());
        }
    }

    @Test
    public void laterClosesAndTutorialOpensTheGuide() {
        FirstTimeDialog dialog = TestApp.dialog(activity, FirstTimeDialog.TAG);
        TestApp.click(dialog, android.R.id.button3); // Tutorial
        // Tutorial starts the guide activity and leaves the dialog open.
        assertEquals(HowToUseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.getDialog().isShowing());

        TestApp.click(dialog, android.R.id.button2); // Later
        assertNull(TestApp.dialog(activity, FirstTimeDialog.TAG));
        // Later writes nothing and sets the static flag that MainActivity checks before showing
        // the dialog again.
        assertEquals(0, rows());
        assertTrue(MainActivity.firstTimeHandled);
    }
}
