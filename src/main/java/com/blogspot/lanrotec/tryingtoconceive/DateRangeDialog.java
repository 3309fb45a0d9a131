/*
 * Shows two date pickers for a custom statistics range. On OK it converts both picked dates into
 * Julian days, hands them to the StatsFragment that show stored, and closes itself.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.c_2;
import a.a.a.a.a.m;
import android.support.v4.app.FragmentActivity;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Asks for the start and end of a custom statistics range; OK shows the stats of that range.
 */
public class DateRangeDialog extends m {

    public static String TAG = "daterange_dialog";
    /**
     * Static, so every instance shares it; it is read only when OK is pressed.
     */
    public static StatsFragment handler;

    DatePicker startPicker;
    DatePicker endPicker;

    public static void show(FragmentActivity activity, StatsFragment handler2) {
        DateRangeDialog dialog = new DateRangeDialog();
        dialog.show(activity.getSupportFragmentManager(), TAG);
        handler = handler2;
    }

    /**
     * The picked date's Julian day in the local time zone, as FirstTimeSaveClickListener computes it.
     */
    private static int julianDay(DatePicker picker) {
        // A fresh Calendar keeps the current time of day, and only the date is replaced by the
        // picked one.
        Calendar date = Calendar.getInstance();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        Time time = new Time(Time.getCurrentTimezone());
        time.set(date.getTimeInMillis());
        time.normalize(true);
        // The Julian day is taken at the zone offset that normalize has just filled in.
        return Time.getJulianDay(time.toMillis(false), time.gmtoff);
    }

    /**
     * Inflates the picker layout, keeps both pickers for the OK listener and returns the same
     * builder it was given.
     */
    @Override
    public c_2 a(c_2 builder) {

        builder.a("Custom date range");

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_daterangedialog, null);
        startPicker = (DatePicker) dialogView.findViewById(R.id.datePicker_start);
        endPicker = (DatePicker) dialogView.findViewById(R.id.datePicker_end);

        builder.a("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pickers are read at click time, so the dates last shown on them are the ones
                // used.
                handler.computeAndShowStats(3, julianDay(startPicker), julianDay(endPicker));
                dismiss();
            }
        });
        builder.b("Cancel", new DismissClickListener(DateRangeDialog.this));

        builder.a(dialogView);

        return builder;
    }
}
