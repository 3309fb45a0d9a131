/*
 * Checks the options menu shared by MainActivity and HowToUseActivity. Legend must open a single
 * LegendDialog however often it is tapped. Share must send a chooser wrapping the app's text. How
 * to use must open the tutorial, or show a toast when the user is already in it. Reset must write
 * ttc_firstTime back to true and bring the first-time dialog up again. setUp launches MainActivity
 * in a fresh process and taps Later, and both tests go through the shared legendAndShare steps.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.blogspot.lanrotec.tryingtoconceive.howtouse.HowToUseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The options menu of MainActivity and HowToUseActivity, and the legend it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The test also reads this activity in tutorialMenu, because the first-time dialog's Tutorial
     * button starts HowToUseActivity from MainActivity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.newProcess();
        main = TestApp.launch();
        // A fresh process shows the first-time dialog on launch; Later closes it before any menu
        // item is tapped.
        TestApp.click(TestApp.dialog(main, FirstTimeDialog.TAG), android.R.id.button2); // Later
    }

    /** Legend opens once however often it is tapped; Share offers the app's text in a chooser. */
    private void legendAndShare(FragmentActivity activity) {
        // Each tap is followed by idle(), so the first legend transaction is committed before the
        // second tap. Only then can the count below show that the second tap added no second
        // dialog.
        shadowOf(activity).clickMenuItem(R.id.action_legend);
        TestApp.idle();
        shadowOf(activity).clickMenuItem(R.id.action_legend);
        TestApp.idle();
        int legends = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            legends += fragment instanceof LegendDialog ? 1 : 0;
        }
        assertEquals(1, legends);
        View legend = TestApp.dialog(activity, LegendDialog.TAG).getView();
        // TestApp.find returns the first TextView in the tree. In the dialog base, the title is
        // the first view added, so this is the title.
        assertEquals(activity.getString(R.string.legend_title), TestApp.find(legend, TextView.class).getText().toString());
        ArrayList<View> words = new ArrayList<>();
        legend.findViewsWithText(words, "Ovulation day", View.FIND_VIEWS_WITH_TEXT);
        // isShown() checks that the text is actually on screen, not merely present somewhere in
        // the view tree.
        assertTrue(words.get(0).isShown());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // getNextStartedActivity() takes the most recent recorded start. Share wraps the send
        // intent in ACTION_CHOOSER under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I recommend the android app"));
    }

    @Test
    public void mainActivityMenu() {
        legendAndShare(main);
        shadowOf(main).clickMenuItem(R.id.action_howtouse);
        assertEquals(HowToUseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(main).clickMenuItem(R.id.action_reset);
        TestApp.idle();
        // getBoolean's default is false here, so reading true proves that Reset wrote the value.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("ttc_firstTime", false));
        assertTrue(TestApp.dialog(main, FirstTimeDialog.TAG).getDialog().isShowing());
    }

    @Test
    public void tutorialMenu() {
        // The tutorial is built directly, not started from MainActivity, so its menu is tested on
        // its own.
        HowToUseActivity tutorial = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        legendAndShare(tutorial);
        shadowOf(tutorial).clickMenuItem(R.id.action_howtouse);
        assertEquals("You're already in the tutorial section.", ShadowToast.getTextOfLatestToast());

        shadowOf(tutorial).clickMenuItem(R.id.action_reset);
        TestApp.idle();
        // Default shared preferences belong to the whole app, so reading them through main sees
        // what the tutorial's Reset wrote.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("ttc_firstTime", false));
        FirstTimeDialog dialog = TestApp.dialog(tutorial, FirstTimeDialog.TAG);
        TestApp.click(dialog, android.R.id.button3); // Tutorial, started from MainActivity
        // The start is recorded on main, not on the tutorial, and the dialog stays showing after
        // the tap.
        assertEquals(HowToUseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.getDialog().isShowing());
    }
}
