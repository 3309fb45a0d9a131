/*
 * Carries out the option picked in ChoiceDialog by matching the row's text against four fixed
 * labels. Each match changes CycleProvider rows through the activity's ContentResolver, with
 * single rows addressed as CONTENT_URI plus "/" plus the cycle id. The labels are distinct, so at
 * most one branch runs per click, and any other label only dismisses the dialog.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.content.ContentValues;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleEntry;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleProvider;

class CycleOptionClickListener implements AdapterView.OnItemClickListener {
    final ChoiceDialog dialog;
    final CycleEntry cycle;
    final int day;

    CycleOptionClickListener(ChoiceDialog dialog, CycleEntry cycle, int day) {
        this.dialog = dialog;
        this.cycle = cycle;
        this.day = day;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the row view is a TextView, which holds for the simple_list_item_1 rows
        // that ChoiceDialog supplies.
        TextView optionView = (TextView) view;
        if (optionView.getText().toString().equals("End Period")) {
            ContentValues values = new ContentValues();
            int cycleId = this.cycle.id;
            values.put("_id", cycleId);
            // Records the tapped day as the period end of the cycle the dialog was opened for.
            values.put("period_end", this.day);
            Uri uri = Uri.parse(CycleProvider.CONTENT_URI + "/" + cycleId);
            this.dialog.getActivity().getContentResolver().update(uri, values, null, null);
        }

        boolean hasPreviousCycle = false;
        CycleEntry previousCycle = null;
        if (optionView.getText().toString().equals("Clear Current Cycle")) {
            // The previous cycle is taken as the second-to-last entry of CycleData.cycles, counted
            // from the end of the list and not from where this.cycle sits. With only one cycle,
            // nothing is reopened.
            if (CycleData.cycles.size() > 1) {
                previousCycle = CycleData.cycles.get(CycleData.cycles.size() - 2);
                hasPreviousCycle = true;
            }

            ContentValues values = new ContentValues();
            int cycleId = this.cycle.id;
            values.put("_id", cycleId);
            Uri uri = Uri.parse(CycleProvider.CONTENT_URI + "/" + cycleId);
            this.dialog.getActivity().getContentResolver().delete(uri, null, null);
            if (hasPreviousCycle) {
                // Reopen the previous cycle
                ContentValues previousValues = new ContentValues();
                int previousId = previousCycle.id;
                previousValues.put("_id", previousId);
                // An end of -1 counts as no recorded end; GraphFragment, for example, only plots
                // ends greater than 0.
                previousValues.put("end", -1);
                Uri previousUri = Uri.parse(CycleProvider.CONTENT_URI + "/" + previousId);
                this.dialog.getActivity().getContentResolver().update(previousUri, previousValues, null, null);
            }
        }

        if (optionView.getText().toString().equals("Start Period")) {
            ContentValues values = new ContentValues();
            int cycleId = this.cycle.id;
            values.put("_id", cycleId);
            // The current cycle closes the day before the tapped day and a new cycle starts on it.
            // For example, tapping day 200 gives end 199 and a new row with start 200.
            values.put("end", this.day - 1);
            // Ovulation is estimated only when none is stored yet. With day 200 and a luteal phase
            // of 14, it is set to 199 - 14 = 185.
            if (this.cycle.ovulationDayJulian <= 0) {
                values.put("ovulation", this.day - 1 - CycleData.lutealPhaseLength);
            }

            Uri uri = Uri.parse(CycleProvider.CONTENT_URI + "/" + cycleId);
            this.dialog.getActivity().getContentResolver().update(uri, values, null, null);
            ContentValues newCycleValues = new ContentValues();
            newCycleValues.put("start", this.day);
            this.dialog.getActivity().getContentResolver().insert(CycleProvider.CONTENT_URI, newCycleValues);
        }

        if (optionView.getText().toString().equals("Set Ovulation Day")) {
            ContentValues values = new ContentValues();
            int cycleId = this.cycle.id;
            values.put("_id", cycleId);
            values.put("ovulation", this.day);
            Uri uri = Uri.parse(CycleProvider.CONTENT_URI + "/" + cycleId);
            this.dialog.getActivity().getContentResolver().update(uri, values, null, null);
        }

        // The visibility check skips dismiss() when the dialog is not currently shown.
        if (this.dialog.isVisible()) {
            this.dialog.dismiss();
        }

    }
}
