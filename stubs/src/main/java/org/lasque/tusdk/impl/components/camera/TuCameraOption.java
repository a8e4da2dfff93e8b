// Stand-in for the camera SDK (not served): the camera options. fragment() creates the component
// class with these options; the filter options have no effect on the stand-in camera.
package org.lasque.tusdk.impl.components.camera;

import org.lasque.tusdk.core.utils.hardware.CameraConfigs;

import java.util.List;

public class TuCameraOption {
	public boolean enableFaceDetection;
	private Class<? extends TuCameraFragment> componentClazz = TuCameraFragment.class;
	private int rootViewLayoutId;
	private CameraConfigs.CameraFacing avPostion = CameraConfigs.CameraFacing.Back;
	private boolean disableCaptureSound;
	private boolean enableLongTouchCapture;

	public void setComponentClazz(Class<? extends TuCameraFragment> clazz) {
		componentClazz = clazz;
	}

	public void setRootViewLayoutId(int id) {
		rootViewLayoutId = id;
	}

	public int getRootViewLayoutId() {
		return rootViewLayoutId;
	}

	public void setAvPostion(CameraConfigs.CameraFacing facing) {
		avPostion = facing;
	}

	public CameraConfigs.CameraFacing getAvPostion() {
		return avPostion;
	}

	public void setDisableCaptureSound(boolean disable) {
		disableCaptureSound = disable;
	}

	public boolean isDisableCaptureSound() {
		return disableCaptureSound;
	}

	public void setEnableLongTouchCapture(boolean enable) {
		enableLongTouchCapture = enable;
	}

	public boolean isEnableLongTouchCapture() {
		return enableLongTouchCapture;
	}

	public void setDisplayAlbumPoster(boolean b) {
	}

	public void setSaveToTemp(boolean b) {
	}

	public void setSaveToAlbumName(String name) {
	}

	public void setEnableFilters(boolean b) {
	}

	public void setShowFilterDefault(boolean b) {
	}

	public void setEnableFilterConfig(boolean b) {
	}

	public void setFilterGroup(List<String> filters) {
	}

	public void setSaveLastFilter(boolean b) {
	}

	public void setAutoSelectGroupDefaultFilter(boolean b) {
	}

	public void setEnableFiltersHistory(boolean b) {
	}

	public void setEnableOnlineFilter(boolean b) {
	}

	public TuCameraFragment fragment() {
		try {
			TuCameraFragment fragment = componentClazz.newInstance();
			fragment.setCameraOption(this);
			return fragment;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
