package com.blogspot.lanrotec.tryingtoconceive;

import android.view.View;

/**
 * On click, passes the owning fragment and its activity to ChangeDateDialog.show.
 */
class ChangeDateClickListener implements View.OnClickListener {
	final StatsFragment fragment;

	ChangeDateClickListener(StatsFragment fragment) {
		this.fragment = fragment;
    }

	@Override public void onClick(View v) {
		ChangeDateDialog.show(fragment.getActivity (), fragment);
	}
}
