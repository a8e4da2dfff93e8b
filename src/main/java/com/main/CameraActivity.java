/*
 * Starts the camera component in onCreate. Back presses go to the fragment in the content area
 * when it is a TuFragment, and otherwise take the normal back behaviour.
 */
package com.main;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import org.lasque.tusdk.impl.activity.TuFragment;

/**
 * The launcher: shows the camera screen and hands the back press to it.
 */
public class CameraActivity extends Activity {
	public static boolean isFirstStart = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new CameraComponentSimple().showSimple(this);
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getFragmentManager().findFragmentById(android.R.id.content);
		if (fragment instanceof TuFragment) {
			((TuFragment) fragment).onBackPressed();
		} else {
			super.onBackPressed();
		}
	}
}
