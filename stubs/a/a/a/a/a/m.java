/*
 * Stand-in for the dialog library that the app imports under its shortened names, written from
 * the app's calls: a dialog whose buttons report to a listener.
 */
package a.a.a.a.a;

import android.support.v4.app.Fragment;

public abstract class m extends b_2 {

    /** The target fragment, else the activity, that implements e; else null. */
    public e f() {
        Fragment target = getTargetFragment();
        if (target instanceof e) {
            return (e) target;
        }
        if (getActivity() instanceof e) {
            return (e) getActivity();
        }
        return null;
    }
}
