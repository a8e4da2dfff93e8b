// Stand-in for the camera SDK (not served): the camera screen. It inflates the root layout that
// the option names and hands it to loadView. There is no device camera: the shutter
// (lsq_captureButton) takes its picture from the image file that the system property
// "lasque.camera.picture" names, else from a plain bitmap, and hands it to the delegate on a
// background thread.
package org.lasque.tusdk.impl.components.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.lasque.tusdk.R;
import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

public class TuCameraFragment extends TuFragment {
	public static final String PICTURE_PROPERTY = "lasque.camera.picture";

	public interface TuCameraFragmentDelegate {
		void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result);

		boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result);

		void onTuAlbumDemand(TuCameraFragment fragment);

		void onComponentError(TuFragment fragment, TuSdkResult result, Error error);
	}

	/** The stand-in camera: capture pauses it until resumeCameraCapture. */
	public static class Camera {
		private volatile boolean capturing = false;

		public void resumeCameraCapture() {
			capturing = false;
		}
	}

	private TuCameraFragmentDelegate delegate;
	private TuCameraOption option;
	private final Camera camera = new Camera();

	public void setDelegate(TuCameraFragmentDelegate delegate) {
		this.delegate = delegate;
	}

	void setCameraOption(TuCameraOption option) {
		this.option = option;
	}

	public TuCameraOption getCameraOption() {
		return option;
	}

	public Camera getCamera() {
		return camera;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(option.getRootViewLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		loadView((ViewGroup) view);
	}

	protected void loadView(ViewGroup view) {
		View shutter = view.findViewById(R.id.lsq_captureButton);
		if (shutter != null) {
			shutter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					capture();
				}
			});
		}
	}

	private void capture() {
		if (camera.capturing || delegate == null)
			return;
		camera.capturing = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				TuSdkResult result = new TuSdkResult();
				String path = System.getProperty(PICTURE_PROPERTY);
				if (path != null) {
					result.image = BitmapFactory.decodeFile(path);
				}
				if (result.image == null) {
					result.image = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
					result.image.eraseColor(Color.GRAY);
				}
				delegate.onTuCameraFragmentCapturedAsync(TuCameraFragment.this, result);
			}
		}).start();
	}
}
