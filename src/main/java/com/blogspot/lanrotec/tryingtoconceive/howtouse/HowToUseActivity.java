/*
 * Hosts the five-page tutorial in a ViewPager with a row of five tappable indicator images. Each
 * indicator's view id is its page index, and IndicatorClickListener reads that id to move the
 * pager field. onPageSelected restyles every indicator so that only the one at the new position
 * uses the selected padding. The options menu resets the first-time preference, opens the legend,
 * shares a recommendation text, or notes that the tutorial is already open.
 */
package com.blogspot.lanrotec.tryingtoconceive.howtouse;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import com.blogspot.lanrotec.tryingtoconceive.MyApplication;
import com.blogspot.lanrotec.tryingtoconceive.R;
import com.blogspot.lanrotec.tryingtoconceive.FirstTimeDialog;
import com.blogspot.lanrotec.tryingtoconceive.LegendDialog;

public class HowToUseActivity extends FragmentActivity implements OnPageChangeListener{
	/**
	 * Package-private so IndicatorClickListener can change the page.
	 */
	ViewPager pager;
    private PagerAdapter pagerAdapter;
    private LinearLayout indicatorLayout;
    /**
     * Pixel values derived from dp in onCreate; both states share one size and differ only in
     * padding.
     */
    private int selectedSize, unselectedSize;
    private int selectedPadding, unselectedPadding;
    /**
     * One LayoutParams object per state, shared by every indicator currently in that state.
     */
    private LayoutParams unselectedParams, selectedParams;
    private Menu menu;

    
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_how_to_use);
		
		pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new HowToUsePagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);
        
        indicatorLayout = (LinearLayout) findViewById(R.id.view_pager_indicator);
        
        // Converts dp to px with rounding. At density 2.0, 42dp gives (int)84.5 = 84 px, 18dp
        // gives 36 px and 15dp gives 30 px, so a selected image area is 24 px across against 12 px
        // unselected.
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        unselectedSize = (int) (42 * density + 0.5f);
        selectedSize = (int) (42 * density + 0.5f);
        unselectedPadding = (int) (18 * density + 0.5f);
        selectedPadding = (int) (15 * density + 0.5f);
        
        unselectedParams = new LinearLayout.LayoutParams(unselectedSize, unselectedSize);
        selectedParams = new LinearLayout.LayoutParams(selectedSize, selectedSize);
        
        // record where user last was on the Viewpager
        int lastViewed = pager.getCurrentItem();
        
        // The count of five must match HowToUsePagerAdapter.getCount. setId(i) stores the page
        // index that IndicatorClickListener reads, and adding in order makes child index equal
        // page index for onPageSelected.
        for (int i=0; i < 5; i++) {
        	ImageView indicator = new ImageView(this);
        	indicator.setId(i);
        	indicator.setOnClickListener(new IndicatorClickListener(this));
        	indicator.setImageResource(R.drawable.item_how_to_use_shape);
        	if (lastViewed == i){
        		indicator.setLayoutParams(selectedParams);
        		indicator.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
        	}
        	else {
        		indicator.setLayoutParams(unselectedParams);
        		indicator.setPadding(unselectedPadding, unselectedPadding, unselectedPadding, unselectedPadding);
        	}
        	 
        	indicatorLayout.addView(indicator);
        }
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {        
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.optionsmenu, menu);
        this.menu = menu;
        return true;
    }
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
        int id = item.getItemId();
        if (id == R.id.action_reset) {
        	//sets the "first time use" preference to true
    		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);			
    		// commit writes the flag synchronously. The following call needs the application to be
    		// a MyApplication whose getActivityContext() is a FragmentActivity, or the casts throw
    		// ClassCastException.
    		prefs.edit().putBoolean("ttc_firstTime", true).commit();
    		//show the prompt dialog again
    		FirstTimeDialog.show(HowToUseActivity.this, (FragmentActivity) ((MyApplication) getApplicationContext()).getActivityContext());
            return true;
        }
        else if (id == R.id.action_legend) {
			// Shows the legend only when the fragment manager holds no fragment tagged
			// LegendDialog.TAG.
			if (getSupportFragmentManager().findFragmentByTag(LegendDialog.TAG) == null)
					LegendDialog.show(this);
        	return true;
		}
		else if (id == R.id.action_share) {
			// Plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app each
			// time; the subject is empty and the text is fixed.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "");
			intent.putExtra(Intent.EXTRA_TEXT, "I recommend the android app Trying to Conceive if you are trying to get pregnant :) \n Check it at https://play.google.com/store/apps/details?id=com.blogspot.lanrotec.tryingtoconceive&referrer=utm_source%3Dshare%26utm_medium%3Dshare");
			startActivity(Intent.createChooser(intent, "Share via"));
			return true;
		}
        else if (id == R.id.action_howtouse){
        	// The tutorial item points at this screen, so it only shows a toast.
        	Toast.makeText(this, "You're already in the tutorial section.", Toast.LENGTH_LONG).show();
        	return true;
        }
        // Unhandled items fall through to the framework default.
        return super.onOptionsItemSelected(item);
    }

	/**
	 * The scroll callbacks are required by OnPageChangeListener, but indicator styling needs only
	 * onPageSelected.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// we don't need to do herculean effort to keep track 
        // of which indicator we were on and which one is now
        // current. We can just iterate through all of them and
        // make any changes necessary to each if we need to
        for (int i=0; i < indicatorLayout.getChildCount(); i++) {
        	// onCreate adds ImageViews here; a child of any other type would fail this cast.
        	ImageView currentView = (ImageView) indicatorLayout.getChildAt(i);        
        	// we've reached the newly-selected one
        	if(i == position) {
        		currentView.setLayoutParams(selectedParams);
        		// resize accordingly
        		currentView.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
        		currentView.invalidate();
        	}
        	// this is not the newly-selected one, but it may have 
        	// been the one that was selected just before
        	else {
        		currentView.setLayoutParams(unselectedParams);
        		currentView.setPadding(unselectedPadding, unselectedPadding, unselectedPadding, unselectedPadding);
        		currentView.invalidate();
        	}
        }
	}
	
}
