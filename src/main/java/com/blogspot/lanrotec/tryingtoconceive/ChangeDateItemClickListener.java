/*
 * Handles a tap on a ChangeDateDialog row by closing that dialog and then either opening
 * DateRangeDialog for a custom range or asking the shared StatsFragment to recompute.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.view.View;
import android.widget.AdapterView;

class ChangeDateItemClickListener implements AdapterView.OnItemClickListener {
    final ChangeDateDialog owner;

    ChangeDateItemClickListener(ChangeDateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissal comes first, so the custom-range dialog never opens on top of the list dialog.
        this.owner.dismiss();
        // The last option ("Custom") asks for an explicit date range
        if (position == 3) {
            DateRangeDialog.show(this.owner.getActivity(), ChangeDateDialog.handler);
        } else {
            // Positions 0 to 2 are passed through as the range choice, with zeros for the two
            // further arguments.
            ChangeDateDialog.handler.computeAndShowStats(position, 0, 0);
        }

    }
}
