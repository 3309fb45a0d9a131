/*
 * Supplies the first tutorial page by inflating its layout for the how-to-use pager.
 */
package com.blogspot.lanrotec.tryingtoconceive.howtouse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blogspot.lanrotec.tryingtoconceive.R;

/**
*
* A Fragment showing the first page of the how-to-use pager
*
*/
public class FirstPageFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// False returns the view unattached, because the fragment manager adds it to the container
		// itself.
		return inflater.inflate(R.layout.fragment_how_to_use_first, container, false);
	}
}
