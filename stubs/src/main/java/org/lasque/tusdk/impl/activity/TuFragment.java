// Stand-in for the camera SDK (not served): the base fragment of its screens.
package org.lasque.tusdk.impl.activity;

import android.app.Fragment;
import android.view.View;

public class TuFragment extends Fragment {
	@SuppressWarnings("unchecked")
	public <T extends View> T getViewById(int id) {
		return getView() == null ? null : (T) getView().findViewById(id);
	}

	/** Returns true when the fragment handled the back press. */
	public boolean onBackPressed() {
		return false;
	}
}
