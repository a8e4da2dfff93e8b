// Stand-in for the camera SDK (not served): camera settings.
package org.lasque.tusdk.core.utils.hardware;

public class CameraConfigs {
	public enum CameraFacing {
		Back, Front
	}
}
