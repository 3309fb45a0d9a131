/*
 * Handles a click in DateRangeDialog: when dialog.f() returns a listener it calls b(0) on it, and
 * in every case it then dismisses the dialog.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.e;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DateRangeDialog dialog;

    DismissClickListener(DateRangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        e listener = this.dialog.f();
        if(listener != null) {
            listener.b(0);
        }

        // Dismissal does not depend on whether a listener was found.
        this.dialog.dismiss();
    }
}
