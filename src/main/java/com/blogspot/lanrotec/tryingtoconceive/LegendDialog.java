/*
 * Shows a fixed legend, inflated from item_legenddialog, with a title read from the legend_title
 * string resource. It has no listeners and no state apart from TAG.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.c_2;
import a.a.a.a.a.m;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

public class LegendDialog extends m {

    public static String TAG = "legend_dialog";

    public static void show(FragmentActivity activity) {

        LegendDialog dialog = new LegendDialog();
        dialog.show(activity.getSupportFragmentManager(), TAG);

    }

    @Override
    public c_2 a(c_2 builder) {

        builder.a(getActivity().getResources().getString(R.string.legend_title));

        // The layout is inflated with no parent, and the whole view is handed to the builder.
        builder.a(LayoutInflater.from(getActivity()).inflate(R.layout.item_legenddialog, null));

        return builder;
    }
}
