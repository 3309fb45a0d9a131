/*
 * Moves the tutorial pager to the page whose index is stored as the tapped indicator's view id.
 */
package com.blogspot.lanrotec.tryingtoconceive.howtouse;

import android.view.View;

class IndicatorClickListener implements View.OnClickListener {

	final HowToUseActivity activity;
	
	IndicatorClickListener(HowToUseActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		int position = v.getId();
        activity.pager.setCurrentItem(position);
	}

}
