/*
 * Serves the pages of a pager from a fixed list of fragments: the position indexes into the list
 * and the page count is the list size.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GraphPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public GraphPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so later changes made by the caller change the pages and
        // the count.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

}
