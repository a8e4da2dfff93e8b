/*
 * Opens the camera screen with a custom fragment and settings read from shared preferences, and
 * saves each capture itself. showSimple builds the camera option and presents the fragment with
 * this object as delegate. The capture callback can merge the fragment's visible overlay image
 * onto the photo, scales the result by a factor from the quality preference and passes it to
 * savePhoto. savePhoto writes the file, resumes capture and shows the saved photo as the gallery
 * button thumbnail. mActivity and pre are set only in showSimple, so the callbacks assume it ran
 * first.
 */
package com.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.data.Constant;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.funtions.BitmapMergerTask;
import com.multiphoto.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.TLog;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;
import org.lasque.tusdk.core.utils.hardware.CameraHelper;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

public class CameraComponentSimple extends SimpleBase implements
		TuCameraFragment.TuCameraFragmentDelegate {
	private Activity mActivity;
	SPref pre;

	public CameraComponentSimple() {
		super(1, R.string.app_name);
	}

	@Override
	public void showSimple(Activity activity) {
		// Returns before setting any field when the activity is null or when the camera helper's
		// support check returns true.
		if (activity == null || CameraHelper.showAlertIfNotSupportCamera(activity)) return;

		mActivity = activity;
		pre = new SPref(mActivity);
		TuCameraOption option = new TuCameraOption();
		option.setComponentClazz(CustomCameraFragment.class);
		option.setRootViewLayoutId(CustomCameraFragment.getLayoutId());

		// The ready listener is a static hook on CustomCameraFragment, and both of its callbacks
		// do nothing here.
		CustomCameraFragment.setReadyListener(new CustomCameraFragment.ReadyListener() {

			@Override
			public void setting() {

			}

			@Override
			public void fillGallery(final Bitmap bm) {
				

			}
		});
		option.setDisplayAlbumPoster(false);// 是否显示相册封面
		option.setSaveToTemp(false);
		option.setSaveToAlbumName("Picture/HD Photo");// 相册名称
		// Any stored value other than CAM_BACK opens the front camera, including a value this code
		// does not know. With nothing stored, the back camera is used.
		int cam = pre.getInt(Constant.KEY_CAM_STYLE, Constant.CAM_BACK);
		if (cam == Constant.CAM_BACK) {
			option.setAvPostion(CameraConfigs.CameraFacing.Back);
		} else {
			option.setAvPostion(CameraConfigs.CameraFacing.Front);
		}
		option.setEnableFilters(true);// 是否启用滤镜功能
		option.setShowFilterDefault(false);// 是否显示默认滤镜
		option.setEnableFilterConfig(true);// 是否启用滤镜配置选项
		String[] tutu = new String[] { "Cheerful", "Lightup", "Relaxed",
				"Rough", "Instant", "Brilliant", "Leica", "Gloss", "Harmony",
				"Noir" };
		List<String> filters = Arrays.asList(tutu);
		option.setFilterGroup(filters);// 滤镜组
		option.setSaveLastFilter(true);// 是否刷新保持上次浏览的滤镜
		option.setAutoSelectGroupDefaultFilter(false);// 切换滤镜组时，自动选中默认滤镜
		option.setEnableFiltersHistory(true);// 滤镜栏是否显示历史记录滤镜
		option.setEnableOnlineFilter(true);
		// Each of the three switches defaults to true when never saved. The sound preference is
		// inverted because the option disables sound rather than enabling it.
		boolean isSound = pre.getBoolean(Constant.KEY_CAPTURESOUND, true);
		option.setDisableCaptureSound(!isSound);
		boolean isLong = pre.getBoolean(Constant.KEY_LongTouchCapture, true);
		option.setEnableLongTouchCapture(isLong);
		boolean isFace = pre.getBoolean(Constant.KEY_FaceDetection, true);
		option.enableFaceDetection = isFace;
		final TuCameraFragment fragment = option.fragment();
		fragment.setDelegate(this);
		componentHelper = new TuSdkHelperComponent(activity);
		componentHelper.presentModalNavigationActivity(fragment, true);
	}

	@Override
	public void onTuCameraFragmentCaptured(TuCameraFragment fragment,
			TuSdkResult result) {

	}

	@Override
	public boolean onTuCameraFragmentCapturedAsync(
			final TuCameraFragment fragment, TuSdkResult result) {
		// Three paths end in savePhoto. The overlay is merged only when it is visible and has a
		// drawable; a hidden or empty overlay, or none at all, means the original is just scaled.
		// The cast assumes the overlay drawable is a BitmapDrawable.
		Bitmap original = result.image;
		if (CustomCameraFragment.imgOverlay != null) {
			if (CustomCameraFragment.imgOverlay.getVisibility() == View.VISIBLE
					&& CustomCameraFragment.imgOverlay.getDrawable() != null) {
				Bitmap bmMerger = ((BitmapDrawable) CustomCameraFragment.imgOverlay.getDrawable()).getBitmap();
				int rotate = result.imageOrientation.getDegree();
				// The overlay is taken as it fits a 90-degree capture, so other orientations
				// rotate it by the difference: 0 degrees gives -90, 180 gives 90, 270 gives 180.
				if (rotate != 90) {
					bmMerger = PCollageFuns.rotate(mActivity, bmMerger,
							rotate - 90);
				}
				// The overlay is stretched to the exact photo size so the merge lines the two
				// bitmaps up pixel for pixel. The quality scaling is applied only after merging,
				// inside onMerge.
				bmMerger = BITMAP_RESIZER(bmMerger, original.getWidth(),
						original.getHeight());
				new BitmapMergerTask().setBaseBitmap(original)
						.setMergeBitmap(bmMerger)
						.setMergeListener(
								new BitmapMergerTask.OnMergeListener() {
									@Override
									public void onMerge(BitmapMergerTask task,
											Bitmap bitmap) {
										float size = getSize(fragment);
										bitmap = BITMAP_RESIZER(
												bitmap,
												(bitmap.getWidth() * size),
												(bitmap.getHeight() * size));
										savePhoto(fragment, bitmap);
									}
								})
						// 设置“宽高比方式”或者“缩放方式”
						.setScale(1.f).merge();
			} else {
				float size = getSize(fragment);
				original = BITMAP_RESIZER(original, (original.getWidth() * size),
						(original.getHeight() * size));
				savePhoto(fragment, original);
			}
		} else {
			float size = getSize(fragment);
			original = BITMAP_RESIZER(original, (original.getWidth() * size),
					(original.getHeight() * size));
			savePhoto(fragment, original);
		}
		// The photo is saved inside this callback, and false is returned on every path.
		return false;
	}

	private void savePhoto(final TuCameraFragment fragment, final Bitmap original) {
		final Uri uri = new PCollageFuns().saveToSdCard(fragment.getActivity(),
				Constant.FOLDERSDCARDIMAGE, "", PCollageFuns.getfileName(),
				original, null);

		// Capture resumes only after saveToSdCard has returned, so the next shot waits until the
		// file is written.
		fragment.getCamera().resumeCameraCapture();
		// The thumbnail is loaded into a view, so the load is posted to the UI thread. It is
		// skipped when the static gallery button is null.
		fragment.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (CustomCameraFragment.btnGallery != null) {
					Picasso.with(mActivity).load(uri)
							.resizeDimen(com.atc.libgrid.R.dimen.topbar_h, com.atc.libgrid.R.dimen.topbar_h)
							.centerCrop().into(CustomCameraFragment.btnGallery);
				}
			}
		});
	}

	private float getSize(TuCameraFragment fragment) {
		SPref pre = new SPref(fragment.getActivity());
		// The mapping is QHD 1, HD 1.5, FULLHD 2 and 2k 3, which divided by 3 gives about 0.333,
		// 0.5, 0.667 and 1. A stored value matching none of them keeps 1 and scales like QHD. For
		// example, a 3000x4000 capture at HD becomes 1500x2000.
		int quan = pre.getInt(Constant.KEY_QUANLITY, Constant.QUANLITY_DEFAULT);
		float size = 1;
		if (quan == Constant.QUANLITY_QHD) {
			size = 1;
		} else if (quan == Constant.QUANLITY_HD) {
			size = 1.5f;
		} else if (quan == Constant.QUANLITY_FULLHD) {
			size = 2;
		} else if (quan == Constant.QUANLITY_2k) {
			size = 3;
		}
		// The captured picture is already full size: the highest quality keeps it, the others
		// scale it down in the same steps.
		return size / 3;
	}

	/**
	 * Draws the source centered in a new ARGB_8888 bitmap of the requested size, then scales the
	 * canvas around that center, so the source fills the target even when the aspect ratio
	 * changes. For a 3000x4000 source and a 1500x2000 target, both ratios are 0.5 and the center
	 * is (750,1000). The source is drawn at (-750,-1000), and the scaling maps that corner to
	 * (0,0). Fractional sizes are truncated, so 1000 times one third gives 333.
	 */
	public Bitmap BITMAP_RESIZER(Bitmap bitmap, float newWidth, float newHeight) {
		Bitmap scaledBitmap = Bitmap.createBitmap((int) newWidth,
				(int) newHeight, Bitmap.Config.ARGB_8888);

		float ratioX = newWidth / bitmap.getWidth();
		float ratioY = newHeight / bitmap.getHeight();
		float middleX = newWidth / 2.0f;
		float middleY = newHeight / 2.0f;

		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

		Paint mFilter = new Paint(Paint.FILTER_BITMAP_FLAG);
		mFilter.setAntiAlias(true);
		mFilter.setFilterBitmap(true);
		mFilter.setDither(true);

		Canvas canvas = new Canvas(scaledBitmap);
		canvas.setMatrix(scaleMatrix);
		canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY
				- bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

		return scaledBitmap;
	}

	@Override
	public void onTuAlbumDemand(TuCameraFragment fragment) {

	}

	@Override
	public void onComponentError(TuFragment fragment, TuSdkResult result,
			Error error) {
		TLog.d("onComponentError: fragment - %s, result - %s, error - %s",
				fragment, result, error);
	}
}
