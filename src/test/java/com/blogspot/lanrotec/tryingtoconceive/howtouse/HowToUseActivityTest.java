/*
 * Builds HowToUseActivity and checks that its pager has five pages with five indicator dots. It
 * taps each dot in turn and checks three things: the pager moves to that page, the visible
 * fragment is that page's class, and only the tapped dot is drawn larger.
 */
package com.blogspot.lanrotec.tryingtoconceive.howtouse;

import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HowToUseActivityTest {

    @Test
    public void fivePagesAndATappedDotOpensItsPage() {
        HowToUseActivity activity = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        LinearLayout dots = activity.findViewById(com.blogspot.lanrotec.tryingtoconceive.R.id.view_pager_indicator);
        // pager is read directly from the activity, which works because the test is in the same
        // package.
        assertEquals(5, activity.pager.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());
        Class<?>[] pages = { FirstPageFragment.class, SecondPageFragment.class, ThirdPageFragment.class,
                FourthPageFragment.class, FifthPageFragment.class };
        // The walk goes from the last dot back to the first. The pager starts on page 0, so every
        // tap changes the page.
        for (int page = 4; page >= 0; page--) {
            dots.getChildAt(page).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, activity.pager.getCurrentItem());
            // The pager keeps nearby pages alive too; the user-visible hint picks out the page
            // that is actually shown.
            assertTrue(pages[page].isInstance(activity.getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment.getUserVisibleHint()).findFirst().get()));
            for (int dot = 0; dot < 5; dot++) {
                // The selected dot has less padding, so its image is drawn larger.
                assertEquals(dot == page, dots.getChildAt(dot).getPaddingLeft() < dots.getChildAt((page + 1) % 5).getPaddingLeft());
            }
        }
    }
}
