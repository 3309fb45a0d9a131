/*
 * Shows a dialog listing four fixed date ranges and routes the user's pick to the stats screen.
 * show() creates the dialog and stores the StatsFragment in a static field. a(...) builds the
 * list, and ChangeDateItemClickListener later reads that static field when a row is tapped.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.c_2;
import a.a.a.a.a.m;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ChangeDateDialog extends m {

    public static String TAG = "changedialog_dialog";
    /**
     * Static, so every instance and its click listener share one handler. It is assigned right
     * after show() is called, and it is read only when a row is clicked.
     */
    public static StatsFragment handler;

    public static void show(FragmentActivity activity, StatsFragment handler2) {

        ChangeDateDialog dialog = new ChangeDateDialog();
        dialog.show(activity.getSupportFragmentManager(), TAG);
        handler = handler2;

    }

    @Override
    public c_2 a(c_2 builder) {

        builder.a("Set date range");

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_changedatedialog,
                null);

        // The order is part of the contract: the row index is what reaches the click listener,
        // where 0 to 2 go straight to computeAndShowStats and 3 opens DateRangeDialog.
        final ArrayList<String> list = new ArrayList<String>();
        list.add("Last 3 months");
        list.add("Last year");
        list.add("All time");
        list.add("Custom");

        ListView listView = (ListView) dialogView.findViewById(R.id.listView_changeDate);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);

        listView.setTextFilterEnabled(true);
        // The listener keeps a reference to this dialog so it can dismiss it and use its activity.
        listView.setOnItemClickListener(new ChangeDateItemClickListener(ChangeDateDialog.this));

        builder.a(dialogView);

        return builder;
    }
}
