/*
 * Stand-in for the dialog library that the app imports under its shortened names, written from
 * the app's calls: the base dialog fragment. Its view (title, the builder's view, the buttons) is
 * the fragment's own view, set as the dialog's content, so isVisible() is true while it shows.
 */
package a.a.a.a.a;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class b_2 extends DialogFragment {

    protected abstract c_2 a(c_2 builder);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c_2 builder = a(new c_2());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        if (builder.title != null) {
            TextView title = new TextView(getActivity());
            title.setText(builder.title);
            title.setTextSize(20);
            title.setPadding(0, 0, 0, padding);
            layout.addView(title);
        }
        if (builder.view != null) {
            layout.addView(builder.view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.neutralLabel, builder.neutralListener, android.R.id.button3);
        addButton(buttons, builder.negativeLabel, builder.negativeListener, android.R.id.button2);
        addButton(buttons, builder.positiveLabel, builder.positiveListener, android.R.id.button1);
        if (buttons.getChildCount() > 0) {
            layout.addView(buttons);
        }
        return layout;
    }

    private void addButton(LinearLayout buttons, CharSequence label, View.OnClickListener listener, int id) {
        if (label == null) {
            return;
        }
        Button button = new Button(getActivity());
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(listener);
        buttons.addView(button);
    }
}
