/*
 * Shows each CycleOption by its name field instead of by toString, on top of the row inflation
 * that ArrayAdapter already does.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the options of the cycle choice dialog, one name a row.
 */
public class CycleListAdapter extends ArrayAdapter<CycleOption> {

	public CycleListAdapter(Context context, int resource, List<CycleOption> items) {
		super(context, resource, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ArrayAdapter inflates or recycles the row from the given resource, which must be a
		// TextView for this cast to work. The text it set is then replaced by the option's name.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).name);
		return view;
	}
}
