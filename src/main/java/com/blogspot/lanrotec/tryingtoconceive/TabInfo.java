/*
 * Groups a tab's tag, its fragment class, its arguments Bundle and its owning MainActivity, all
 * set by the constructor.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.os.Bundle;

class TabInfo {
	final MainActivity activity;
	String tag;
	private Class<?> fragmentClass;
	private Bundle args;

	TabInfo (MainActivity activity, String tag, Class<?> fragmentClass, Bundle args) {
		this.activity = activity;
		this.tag = tag;
		this.fragmentClass = fragmentClass;
		this.args = args;
	}
}
