/*
 * Window settings for an activity: full screen without a title bar, or a custom status bar colour.
 */
package com.garnevan;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class SettingManager {

	/** Hides the title and the status bar; call before setContentView. */
	public static void setFullScreen(Activity mActivity) {
		// requestWindowFeature throws once content has been added, so this must run before
		// setContentView.
		mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void setStatusBarColor(Activity mActivity, String color) {
		Window window = mActivity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
		// text it cannot parse.
		window.setStatusBarColor(Color.parseColor(color));
	}
}
