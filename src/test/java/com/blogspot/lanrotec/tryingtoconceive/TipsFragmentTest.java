/*
 * Opens the Tips tab of a fresh MainActivity and checks its expandable list. There must be four
 * groups, the third with the title shown, and each must expand to one child whose text is the
 * matching string resource.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TipsFragmentTest {

    @Test
    public void fourGroupsOpenToTheirTips() {
        TestApp.newProcess();
        MainActivity activity = TestApp.launch();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        TestApp.idle();
        ExpandableListView list = activity.findViewById(R.id.lvExp);
        ExpandableListAdapter tips = list.getExpandableListAdapter();
        // These entries follow the group order 0 to 3.
        int[] texts = { R.string.tips_health, R.string.tips_stress, R.string.tips_boyorgirl, R.string.tips_intercourse };
        assertEquals(4, tips.getGroupCount());
        assertEquals("Boy or girl: Stacking the odds", tips.getGroup(2));
        for (int group = 0; group < 4; group++) {
            // expandGroup returns false when a group is already expanded, so this also checks that
            // each group starts collapsed.
            assertTrue(list.expandGroup(group));
            assertEquals(1, tips.getChildrenCount(group));
            assertEquals(activity.getString(texts[group]), tips.getChild(group, 0));
        }
    }
}
