/*
 * Runs when FirstTimeSaveClickListener posts it after finding an empty cycle-length field. It
 * scrolls the welcome dialog's ScrollView to the bottom, reaching it through the listener's
 * dialog.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable
{
    final FirstTimeSaveClickListener listener;

    ScrollToBottomRunnable(FirstTimeSaveClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {

        // FOCUS_DOWN moves to the end of the scroll content, where the empty field sits.
        listener.dialog.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

}
