/*
 * Validates the first-time form and seeds the cycle store. It turns the picked date and today into
 * Julian day numbers and checks the cycle length (21 to 35) and how far back the last period lies
 * (at most 35 days). It then replaces all CycleProvider rows with one estimated past cycle plus
 * the open current cycle. On bad input it shows a Toast and leaves the dialog open.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.e;
import android.content.ContentValues;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.view.View;
import android.widget.Toast;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleProvider;

import java.util.Calendar;

class FirstTimeSaveClickListener implements View.OnClickListener {
    final FirstTimeDialog dialog;

    FirstTimeSaveClickListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // listener.a(0) runs before any validation, so it happens even when the input is rejected.
        e listener = this.dialog.f();
        if (listener != null) {
            listener.a(0);
        }

        Calendar lastPeriod = Calendar.getInstance();
        // The Calendar starts from now, so only the date is replaced and the current time of day
        // is kept.
        lastPeriod.set(this.dialog.lastPeriodPicker.getYear(), this.dialog.lastPeriodPicker.getMonth(), this.dialog.lastPeriodPicker.getDayOfMonth());
        long millis = lastPeriod.getTimeInMillis();
        Time lastPeriodTime = new Time(Time.getCurrentTimezone());
        lastPeriodTime.set(millis);
        lastPeriodTime.normalize(true);
        // Julian day numbers make the later subtraction a count of days. For example, a period 20
        // days ago gives today - lastPeriodDay = 20.
        int lastPeriodDay = Time.getJulianDay(lastPeriodTime.toMillis(false), lastPeriodTime.gmtoff);
        millis = Calendar.getInstance().getTimeInMillis();
        Time nowTime = new Time(Time.getCurrentTimezone());
        nowTime.set(millis);
        nowTime.normalize(true);
        int today = Time.getJulianDay(nowTime.toMillis(false), nowTime.gmtoff);
        if (this.dialog.cycleLengthField.getText().toString().isEmpty()) {
            // The scroll is posted, so it runs on the UI thread after the current pass and brings
            // the empty field into view.
            this.dialog.scrollView.post(new ScrollToBottomRunnable(this));
            Toast.makeText(this.dialog.getActivity(), "Please fill out both fields.", Toast.LENGTH_LONG).show();
        } else {
            int cycleLength = Integer.parseInt(this.dialog.cycleLengthField.getText().toString());
            // Both bounds are inclusive: 21 and 35 are accepted, and 20 or 36 show the Toast
            // below.
            if (cycleLength >= 21 && cycleLength <= 35) {
                // A date 40 days back gives 40 > 35, so the message reports 40 days and nothing is
                // written.
                if (today - lastPeriodDay > 35) {
                    Toast.makeText(this.dialog.getActivity(), "Last period date is too long (" + (today - lastPeriodDay) + " days): only cycles up to 35 days are supported.", Toast.LENGTH_LONG).show();
                } else {
                    // Replace all data with one estimated past cycle and the current one
                    int previousStart = lastPeriodDay - cycleLength;
                    // For example, lastPeriodDay 1000 and cycle length 28 give previous start 972,
                    // end 999 and period end 975. With a luteal length of 14, ovulation is 985.
                    int previousEnd = lastPeriodDay - 1;
                    // Deleting the whole table first ensures that only the two rows inserted below
                    // remain.
                    this.dialog.getActivity().getContentResolver().delete(CycleProvider.CONTENT_URI, null, null);
                    ContentValues previousCycle = new ContentValues();
                    previousCycle.put("start", previousStart);
                    previousCycle.put("end", previousEnd);
                    previousCycle.put("period_end", previousStart + 3);
                    previousCycle.put("ovulation", previousEnd - CycleData.lutealPhaseLength);
                    this.dialog.getActivity().getContentResolver().insert(CycleProvider.CONTENT_URI, previousCycle);
                    ContentValues currentCycle = new ContentValues();
                    currentCycle.put("start", lastPeriodDay);
                    this.dialog.getActivity().getContentResolver().insert(CycleProvider.CONTENT_URI, currentCycle);
                    // commit() writes synchronously, so the flag is saved before the dialog
                    // closes.
                    PreferenceManager.getDefaultSharedPreferences(this.dialog.getActivity()).edit().putBoolean("ttc_firstTime", false).commit();
                    // Reached only on the success path; the dismissal then triggers
                    // FirstTimeDialog.onDismiss.
                    this.dialog.dismiss();
                }
            } else {
                Toast.makeText(this.dialog.getActivity(), "Only cycles between 21 and 35 days are supported.", Toast.LENGTH_LONG).show();
            }

        }
    }
}
