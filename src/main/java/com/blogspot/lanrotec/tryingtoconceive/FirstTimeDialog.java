/*
 * Shows the welcome dialog with a last-period date picker, a cycle-length field and three buttons.
 * Each button is wired to its own listener, and these listeners read the package-private view
 * fields filled in a(...). show() also stores a MainActivity in a static field so
 * TutorialClickListener can launch from it. Every dismissal passes through onDismiss, which sets
 * MainActivity.firstTimeHandled.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.c_2;
import a.a.a.a.a.m;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;

/**
 * Dialog to be shown when program is first used and no data is present.
 * 
 */
public class FirstTimeDialog extends m
{

    public static String TAG = "firsttime_dialog";

    /**
     * Show dialog.
     * 
     * @param activity
     *            Activity that's displaying this dialog
     */
    public static void show(FragmentActivity activity)
    {
        FirstTimeDialog dialog = new FirstTimeDialog();
        dialog.show(activity.getSupportFragmentManager(), TAG);
        // The cast throws ClassCastException unless the host activity is a MainActivity.
        FirstTimeDialog.activity = (MainActivity) activity;
    }

    /**
     * This form shows the dialog on one activity's fragment manager while keeping a separate
     * activity, which must be a MainActivity, as the one the tutorial is started from.
     */
    public static void show(FragmentActivity activity, FragmentActivity activityMain)
    {
        FirstTimeDialog dialog = new FirstTimeDialog();
        dialog.show(activity.getSupportFragmentManager(), TAG);
        FirstTimeDialog.activity = (MainActivity) activityMain;
    }

    /**
     * These stay null until a(...) runs. FirstTimeSaveClickListener and ScrollToBottomRunnable
     * read them directly.
     */
    DatePicker lastPeriodPicker;
    EditText cycleLengthField;
    ScrollView scrollView;
    /**
     * Static and shared by all instances, so the most recent show() call decides which activity is
     * used.
     */
    static MainActivity activity;

    @Override
    public c_2 a(c_2 builder)
    {

        builder.a("Welcome!");

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_firsttimedialog,
            null);

        lastPeriodPicker = (DatePicker) dialogView.findViewById(R.id.lastPeriodDatePicker);
        cycleLengthField = (EditText) dialogView.findViewById(R.id.editText_cycle_length);
        scrollView = (ScrollView) dialogView.findViewById(R.id.scrollViewFirstTimeDialog);

        // Each listener gets this dialog so it can reach the fields above and call dismiss().
        builder.a("OK", new FirstTimeSaveClickListener(FirstTimeDialog.this));
        builder.c("Tutorial", new TutorialClickListener(FirstTimeDialog.this));
        builder.b("Later", new LaterClickListener(FirstTimeDialog.this));

        builder.a(dialogView);

        return builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // This is set on every way out, whether OK succeeds, Later is pressed or the dialog is
        // dismissed otherwise, and it happens before the superclass handling.
        MainActivity.firstTimeHandled = true;
        super.onDismiss(dialog);
    }
}
