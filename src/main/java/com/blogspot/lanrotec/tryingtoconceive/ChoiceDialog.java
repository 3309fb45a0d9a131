/*
 * Shows a list of CycleOption entries for one day of one cycle. show() stores the items, the cycle
 * and the day in static fields and keeps the parent fragment on the instance. a(...) later reads
 * those values to build the ListView. The cycle and the day are also handed to a
 * CycleOptionClickListener, which performs the chosen action.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.b_2;
import a.a.a.a.a.c_2;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.ListView;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleListAdapter;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleEntry;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleOption;

import java.util.ArrayList;

public class ChoiceDialog extends b_2 {

    /**
     * Static, so each call to show() overwrites the values that the next build of any ChoiceDialog
     * will read.
     */
    private static ArrayList<CycleOption> items;
    private static CycleEntry cycle;
    private static int day;
    private ListView listView;
    private Fragment parent;

    /**
     * Builds the list in code, with no layout file, and makes it fill its parent. The listener
     * captures cycle and day at build time, so a later show() does not change what a list that
     * already exists acts on.
     */
    private ListView createListView(Fragment context, ArrayList<CycleOption> items2, CycleEntry cycle,
            int day) {

        ListView listView = new ListView(getActivity());
        listView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));

        listView.setAdapter(new CycleListAdapter(getActivity(), android.R.layout.simple_list_item_1,
                items2));

        listView.setOnItemClickListener(new CycleOptionClickListener(ChoiceDialog.this, cycle, day));

        return listView;
    }

    public static void show(Fragment parent, String tag, ArrayList<CycleOption> items2,
            CycleEntry cycle, int day) {
        ChoiceDialog dialog = new ChoiceDialog();
        dialog.parent = parent;

        items = items2;
        ChoiceDialog.cycle = cycle;
        ChoiceDialog.day = day;

        // Using the parent's child fragment manager makes the dialog belong to that fragment
        // rather than to the activity.
        dialog.show(parent.getChildFragmentManager(), tag);
    }

    @Override
    protected c_2 a(c_2 builder) {

        builder.a("Choose Option");

        listView = createListView(parent, items, cycle, day);

        builder.a(listView);

        return builder;
    }

}
