// Stand-in for the camera SDK (not served): shows a component's fragment inside the activity.
package org.lasque.tusdk.modules.components;

import android.app.Activity;

import org.lasque.tusdk.impl.activity.TuFragment;

public class TuSdkHelperComponent {
	private final Activity activity;

	public TuSdkHelperComponent(Activity activity) {
		this.activity = activity;
	}

	public void presentModalNavigationActivity(TuFragment fragment, boolean animated) {
		activity.getFragmentManager().beginTransaction()
				.replace(android.R.id.content, fragment).commit();
		activity.getFragmentManager().executePendingTransactions();
	}
}
