/*
 * Creates a fresh tutorial page fragment for each position. FragmentStatePagerAdapter may destroy
 * these fragments and recreate them as pages leave and re-enter range.
 */
package com.blogspot.lanrotec.tryingtoconceive.howtouse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class HowToUsePagerAdapter extends FragmentStatePagerAdapter {

	final HowToUseActivity activity;
	
	public HowToUsePagerAdapter(HowToUseActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		// Must equal the five indicators HowToUseActivity builds.
		return 5;
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment frag;
		
		if (position == 0){
			frag = new FirstPageFragment();
		}
		else if (position == 1){
			frag = new SecondPageFragment();
		}
		else if (position == 2){
			frag = new ThirdPageFragment();
		}
		else if (position == 3){
			frag = new FourthPageFragment();
		}
		else {
			frag = new FifthPageFragment();
		}
	  
	  return frag;
	}
}
