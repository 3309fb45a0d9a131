/*
 * Shows four tip sections in an expandable list, each header expanding to a single tip text read
 * from string resources. After onCreateView inflates the layout, onActivityCreated calls
 * setUpList, which finds the list view, has loadTips build the header list and the header-to-tips
 * map, and hands both to TipsExpandableListAdapter.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TipsFragment extends Fragment {
    private ExpandableListView listView;
    private List<String> headers;
    private HashMap<String, List<String>> tipsByHeader;
    private TipsExpandableListAdapter adapter;

    /**
     * Needs getView to be set, so it must run after onCreateView; loadTips must come before the
     * adapter is built, because the adapter takes headers and tipsByHeader.
     */
    private void setUpList () {
        View view = getView ();
        listView = (ExpandableListView) view.findViewById (R.id.lvExp);
        loadTips ();
        adapter = new TipsExpandableListAdapter(getActivity(), headers, tipsByHeader);
        listView.setAdapter(adapter);
    }

    /**
     * Rebuilds both collections on each call. Map keys are read back from headers by index, so
     * each header string and its key are the same. getResources needs the fragment attached to its
     * activity, which holds when this is called from onActivityCreated.
     */
    private void loadTips () {
        headers = new ArrayList<>();
        tipsByHeader = new HashMap<>();
        headers.add ("Health habits");
        headers.add ("Stress Factors");
        headers.add ("Boy or girl: Stacking the odds");
        headers.add ("Intercourse tips");

        List<String> healthTips = new ArrayList<> ();
        healthTips.add (getResources().getString(R.string.tips_health));
        List<String> stressTips = new ArrayList<> ();
        stressTips.add (getResources().getString(R.string.tips_stress));
        List<String> genderTips = new ArrayList<> ();
        genderTips.add (getResources().getString(R.string.tips_boyorgirl));
        List<String> bedTips = new ArrayList<> ();
        bedTips.add (getResources().getString(R.string.tips_intercourse));
        tipsByHeader.put (headers.get (0), healthTips);
        tipsByHeader.put (headers.get (1), stressTips);
        tipsByHeader.put (headers.get (2), genderTips);
        tipsByHeader.put (headers.get (3), bedTips);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated (savedInstanceState);
        setUpList ();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.fragment_tips, container, false );
    }
}
