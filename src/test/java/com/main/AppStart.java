/*
 * Starts, under Robolectric, the activity the package manager reports as the launcher for
 * com.dormeza.hdcameraeditor. It then walks the window's view tree and prints each shown,
 * clickable view that has an id, with the text of any sibling that labels it. The only assertion
 * is that a launch intent exists; everything else is console output.
 */
package com.main;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: launches the package's launcher intent and prints what came
 * up. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dormeza.hdcameraeditor");
		assertNotNull(launch);
		// The component's class is loaded by name and must be an Activity subclass, or asSubclass
		// throws ClassCastException.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Started: " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
		print(activity.getWindow().getDecorView(), activity);
	}

	private void print(View view, Activity activity) {
		// Views without an id are skipped because getResourceEntryName needs a real resource id.
		if (view.isClickable() && view.getId() != View.NO_ID && view.isShown()) {
			String word = "";
			// Assumes a ViewGroup parent and a TextView label; when several siblings name this id
			// through labelFor, the last one wins.
			ViewGroup parent = (ViewGroup) view.getParent();
			for (int i = 0; i < parent.getChildCount(); i++) {
				if (parent.getChildAt(i).getLabelFor() == view.getId()) {
					word = " \"" + ((TextView) parent.getChildAt(i)).getText() + "\"";
				}
			}
			System.out.println("  button: " + activity.getResources().getResourceEntryName(view.getId()) + word);
		}
		// Recursion goes into every group, so clickable views nested inside another clickable view
		// are listed too.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), activity);
			}
		}
	}
}
