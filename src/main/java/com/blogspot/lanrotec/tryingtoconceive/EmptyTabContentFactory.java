/*
 * Gives the TabHost the same blank placeholder View, with zero minimum width and height, for every
 * tab; the tag is ignored and the view is built from the stored context.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

class EmptyTabContentFactory implements TabHost.TabContentFactory {
	private final Context context;
	final MainActivity activity;

	public EmptyTabContentFactory (MainActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public View createTabContent (String tag) {
		final View v = new View (context);
		v.setMinimumWidth (0);
		v.setMinimumHeight (0);
		return v;
	}
}
