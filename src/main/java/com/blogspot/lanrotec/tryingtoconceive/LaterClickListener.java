/*
 * Handles FirstTimeDialog's Later button: it calls b(0) on the listener from dialog.f() when one
 * exists, then dismisses. The dismissal sets firstTimeHandled without writing the ttc_firstTime
 * preference.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.e;
import android.view.View;

class LaterClickListener implements View.OnClickListener {
    final FirstTimeDialog dialog;

    LaterClickListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        e listener = this.dialog.f();
        if(listener != null) {
            listener.b(0);
        }

        this.dialog.dismiss();
    }
}
