/*
 * Hosts the four main pages and keeps them in step with the stored cycles. onCreate loads
 * CycleData before any page exists, then registers an observer on the cycle provider's URI,
 * including the URIs below it. Each notification reloads the data and refreshes the calendar,
 * graph and stats pages that have views. Tab and page are mirrored to each other by index. The
 * options menu can restart the first-time setup, show the legend, share a text or open the guide.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.blogspot.lanrotec.tryingtoconceive.howtouse.HowToUseActivity;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tabs, Calendar, Graph, Stats and Tips, over a ViewPager; tab and page are kept in step.
 * Every change of the cycle table reloads CycleData and refreshes the pages already shown.
 */
public class MainActivity extends FragmentActivity implements TabHost.OnTabChangeListener,
        ViewPager.OnPageChangeListener {

    /** Set once the first-time dialog was dismissed in this process. */
    static boolean firstTimeHandled = false;

    private TabHost tabHost;
    private ViewPager viewPager;
    private final HashMap<String, TabInfo> tabInfos = new HashMap<String, TabInfo>();
    /**
     * The Handler is created together with the activity on the main thread, so onChange runs there
     * and may touch the page views.
     */
    private final ContentObserver cycleObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            CycleData.load(MainActivity.this);
            refreshPages();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((MyApplication) getApplicationContext()).setActivityContext(this);

        // Loaded before the pages are created, so their first draw already has data.
        CycleData.load(this);
        // Passing true also reports changes to URIs below CONTENT_URI.
        getContentResolver().registerContentObserver(CycleProvider.CONTENT_URI, true, cycleObserver);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before addTab when the TabHost is found by id.
        tabHost.setup();
        // The tab order must match the fragment list below, because tab index and page index are
        // used interchangeably.
        addTab("Calendar", CalendarFragment.class);
        addTab("Graph", GraphFragment.class);
        addTab("Stats", StatsFragment.class);
        addTab("Tips", TipsFragment.class);
        tabHost.setOnTabChangedListener(this);

        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new CalendarFragment());
        fragments.add(new GraphFragment());
        fragments.add(new StatsFragment());
        fragments.add(new TipsFragment());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new GraphPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOnPageChangeListener(this);

        // A recreated activity gets its dialog back from the fragment manager.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ttc_firstTime", true)
                && !firstTimeHandled && savedInstanceState == null) {
            // The static flag stops the dialog from coming back within the same process once it
            // was dismissed, even while the preference still reads true.
            FirstTimeDialog.show(this);
        }
    }

    private void addTab(String tag, Class<?> fragmentClass) {
        TabInfo tabInfo = new TabInfo(this, tag, fragmentClass, null);
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag)
                .setContent(new EmptyTabContentFactory(this, this)));
        tabInfos.put(tag, tabInfo);
    }

    /** Refreshes each page whose view exists with the reloaded CycleData. */
    private void refreshPages() {
        // Fragments of other types match no branch and are left alone. The stats page refreshes
        // for whatever range it currently has selected.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getView() == null) {
                continue;
            }
            if (fragment instanceof CalendarFragment) {
                ((CalendarFragment) fragment).refresh();
            } else if (fragment instanceof GraphFragment) {
                ((GraphFragment) fragment).refresh();
            } else if (fragment instanceof StatsFragment) {
                ((StatsFragment) fragment).refreshForSelectedRange();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no reload arrives for a destroyed activity.
        getContentResolver().unregisterContentObserver(cycleObserver);
        super.onDestroy();
    }

    @Override
    public void onTabChanged(String tabId) {
        // Setting the page fires onPageSelected, which sets the same tab again. TabHost and
        // ViewPager both ignore an index that is already current, so the two listeners do not
        // loop.
        viewPager.setCurrentItem(tabHost.getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        tabHost.setCurrentTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.optionsmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_reset) {
            // commit writes synchronously, so the flag is stored before the dialog is shown again.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("ttc_firstTime", true).commit();
            FirstTimeDialog.show(this);
            return true;
        } else if (id == R.id.action_legend) {
            // The lookup by tag keeps repeated taps from stacking legend dialogs.
            if (getSupportFragmentManager().findFragmentByTag(LegendDialog.TAG) == null) {
                LegendDialog.show(this);
            }
            return true;
        } else if (id == R.id.action_share) {
            // Offers a plain-text share through the system chooser.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "I recommend the android app Trying to Conceive if you are trying to get pregnant :) \n Check it at https://play.google.com/store/apps/details?id=com.blogspot.lanrotec.tryingtoconceive&referrer=utm_source%3Dshare%26utm_medium%3Dshare");
            startActivity(Intent.createChooser(intent, "Share via"));
            return true;
        } else if (id == R.id.action_howtouse) {
            startActivity(new Intent(this, HowToUseActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
