/*
 * Sets a view's visibility by id, skipping ids that the activity's layout does not contain.
 */
package com.garnevan;

import android.app.Activity;
import android.view.View;

public class VisiableView {
	public static void set(Activity mActivity, int id, int visibility) {
		View view = mActivity.findViewById(id);
		if (view != null) {
			view.setVisibility(visibility);
		}
	}
}
