/*
 * Handles FirstTimeDialog's Tutorial button: it calls b(0) on the listener from dialog.f() when
 * one exists, then starts HowToUseActivity. The dialog is not dismissed, so it stays open behind
 * the tutorial.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import a.a.a.a.a.e;
import android.content.Intent;
import android.view.View;

import com.blogspot.lanrotec.tryingtoconceive.howtouse.HowToUseActivity;

class TutorialClickListener implements View.OnClickListener {
    final FirstTimeDialog dialog;

    TutorialClickListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        e listener = this.dialog.f();
        if (listener != null) {
            listener.b(0);
        }

        // Uses the static MainActivity set by either show method, not the dialog's host.
        Intent intent = new Intent(FirstTimeDialog.activity, HowToUseActivity.class);
        // A show() call must have run first; otherwise the static activity is null and this line
        // throws NullPointerException.
        FirstTimeDialog.activity.startActivity(intent);
    }
}
