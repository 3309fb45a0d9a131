package com.blogspot.lanrotec.tryingtoconceive;

import android.content.ContentValues;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: a fresh process, the first start, dialogs, days. */
final class TestApp {

    /** What a new process starts with; Robolectric keeps statics from test to test. */
    static void newProcess() {
        MainActivity.firstTimeHandled = false;
        CycleData.cycles = new ArrayList<>();
        CycleData.cycleLength = 28;
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Today's Julian day in local time, as the app computes it. */
    static int today() {
        Time time = new Time(Time.getCurrentTimezone());
        time.set(Calendar.getInstance().getTimeInMillis());
        time.normalize(true);
        return Time.getJulianDay(time.toMillis(false), time.gmtoff);
    }

    static void setDate(DatePicker picker, int daysAgo) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, -daysAgo);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** The pager's fragment at a position, under the tag that FragmentPagerAdapter gives it. */
    static Fragment page(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        @SuppressWarnings("unchecked")
        T dialog = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    /** Taps a dialog button: android.R.id.button1 positive, button2 negative, button3 neutral. */
    static void click(DialogFragment dialog, int buttonId) {
        View button = dialog.getView().findViewById(buttonId);
        button.performClick();
        idle();
    }

    /** Fills the first-time dialog and taps OK. */
    static void firstTimeSetup(MainActivity activity, int daysAgo, String cycleLength) {
        FirstTimeDialog dialog = dialog(activity, FirstTimeDialog.TAG);
        setDate(dialog.lastPeriodPicker, daysAgo);
        dialog.cycleLengthField.setText(cycleLength);
        click(dialog, android.R.id.button1);
    }

    /** The first view of the type in a view tree, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void insertCycle(int start, int end, int periodEnd, int ovulation) {
        ContentValues values = new ContentValues();
        values.put("start", start);
        values.put("end", end);
        values.put("period_end", periodEnd);
        values.put("ovulation", ovulation);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CycleProvider.CONTENT_URI, values);
    }
}
