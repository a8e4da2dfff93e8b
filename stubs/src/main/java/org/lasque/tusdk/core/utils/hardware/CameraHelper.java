// Stand-in for the camera SDK (not served): the stand-in camera is always there.
package org.lasque.tusdk.core.utils.hardware;

import android.app.Activity;

public class CameraHelper {
	/** True when the device has no camera and an alert was shown; the stand-in camera always exists. */
	public static boolean showAlertIfNotSupportCamera(Activity activity) {
		return false;
	}
}
