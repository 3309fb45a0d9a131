/*
 * Robolectric tests of how MainActivity starts up. The first test checks that the four tabs and
 * the four pager pages stay in step in both directions. The second checks that the first-time
 * dialog shows on the first launch and stops showing once it is handled, either through the
 * in-process flag or through the saved ttc_firstTime preference. Each test begins with
 * TestApp.newProcess(), so static state from an earlier test cannot hide or force the dialog.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Robolectric carries statics over between tests, so MainActivity.firstTimeHandled and
        // CycleData's fields are reset here.
        TestApp.newProcess();
    }

    @Test
    public void startShowsFourTabsKeptInStepWithThePages() {
        MainActivity activity = TestApp.launch();
        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The two arrays are parallel by index: selecting tab i must show pager page i, and that
        // page must be an instance of pages[i].
        String[] tags = { "Calendar", "Graph", "Stats", "Tips" };
        Class<?>[] pages = { CalendarFragment.class, GraphFragment.class, StatsFragment.class, TipsFragment.class };
        assertEquals("Calendar", tabHost.getCurrentTabTag());
        for (int i = 0; i < tags.length; i++) {
            assertNotNull(shadowOf(tabHost).getSpecByTag(tags[i]));
            tabHost.setCurrentTab(i);
            // Lets the main looper run the tab change through to the pager and its fragment
            // transaction before anything is asserted.
            TestApp.idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = TestApp.page(activity, i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isVisible());
        }
        // The reverse direction: moving the pager to index 1 must move the tab host to the "Graph"
        // tag.
        pager.setCurrentItem(1);
        TestApp.idle();
        assertEquals("Graph", tabHost.getCurrentTabTag());
    }

    @Test
    public void firstTimeDialogShowsOnFirstStartUntilHandled() {
        MainActivity first = TestApp.launch();
        FirstTimeDialog dialog = TestApp.dialog(first, FirstTimeDialog.TAG);
        assertTrue(dialog.getDialog().isShowing());
        TestApp.click(dialog, android.R.id.button2); // Later
        // Tapping Later only sets the static flag, so the check below relaunches in the same
        // process and finds no dialog.
        assertTrue(MainActivity.firstTimeHandled);
        assertNull(TestApp.dialog(TestApp.launch(), FirstTimeDialog.TAG));

        // A new process whose setup was saved does not ask again.
        TestApp.newProcess();
        // newProcess() has just cleared the flag, so only this saved preference can keep the
        // dialog away. commit() writes synchronously, so the value is in place before the launch.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("ttc_firstTime", false).commit();
        assertNull(TestApp.dialog(TestApp.launch(), FirstTimeDialog.TAG));
    }
}
