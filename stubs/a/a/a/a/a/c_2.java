/*
 * Stand-in for the dialog library that the app imports under its shortened names, written from
 * the app's calls: the builder that a dialog fills with its title, its view and its buttons.
 */
package a.a.a.a.a;

import android.view.View;

public class c_2 {
    CharSequence title;
    View view;
    CharSequence positiveLabel, negativeLabel, neutralLabel;
    View.OnClickListener positiveListener, negativeListener, neutralListener;

    public c_2 a(CharSequence title) {
        this.title = title;
        return this;
    }

    public c_2 a(View view) {
        this.view = view;
        return this;
    }

    /** Positive button; its listener runs on a tap and the dialog stays open unless it dismisses. */
    public c_2 a(CharSequence label, View.OnClickListener listener) {
        positiveLabel = label;
        positiveListener = listener;
        return this;
    }

    /** Negative button. */
    public c_2 b(CharSequence label, View.OnClickListener listener) {
        negativeLabel = label;
        negativeListener = listener;
        return this;
    }

    /** Neutral button. */
    public c_2 c(CharSequence label, View.OnClickListener listener) {
        neutralLabel = label;
        neutralListener = listener;
        return this;
    }
}
