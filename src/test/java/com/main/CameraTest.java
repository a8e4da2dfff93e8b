/*
 * Tests CameraActivity and its CustomCameraFragment by feeding the camera a prepared 200-by-150
 * picture through a system property and checking the saved results. setUp names that picture,
 * resets the static isFirstStart and empties the save folder, so captureAndWait can take the first
 * file it finds there as the new shot. Preferences are written before start because the tests
 * expect the activity to read them on creation. Other tests cover the overlay and filter bars, the
 * gallery, the menu, the settings dialog, the back confirmation and a save into a folder that
 * cannot be created.
 */
package com.main;

import static com.main.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.data.Constant;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;
import org.lasque.tusdk.impl.components.camera.TuCameraFilterView;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Native graphics mode gives decoded bitmaps real pixels, so the getPixel checks below can work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
	private SPref pref;
	private File picture;

	@Before
	public void setUp() throws Exception {
		pref = new SPref(RuntimeEnvironment.getApplication());
		// The capture sizes below are checked against these 200 by 150 pixels.
		picture = writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg"), 200, 150,
				0x808080);
		// The camera fragment is expected to return this file as its captured picture.
		System.setProperty(TuCameraFragment.PICTURE_PROPERTY, picture.getPath());
		// The field is static, and backAsksBeforeLeaving sets it to false, so every test resets
		// it.
		CameraActivity.isFirstStart = true;
		// An empty folder means the first file listed after a capture is that capture.
		delete(new File(Constant.FOLDERSDCARDIMAGE));
	}

	private Activity start() {
		ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
		return controller.get();
	}

	private CustomCameraFragment fragment(Activity activity) {
		// The fragment is looked up in android.R.id.content, the activity's root container.
		return (CustomCameraFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
	}

	private Bitmap captureAndWait(Activity activity) throws Exception {
		final File folder = new File(Constant.FOLDERSDCARDIMAGE);
		click(activity, R.id.lsq_captureButton);
		final Bitmap[] saved = new Bitmap[1];
		// Keeps waiting while the folder is empty or the file does not decode yet, such as a file
		// still being written.
		waitFor(() -> {
			File[] files = folder.listFiles();
			if (files == null || files.length == 0)
				return false;
			saved[0] = BitmapFactory.decodeFile(files[0].getPath());
			return saved[0] != null;
		});
		return saved[0];
	}

	@Test
	public void startsWithSavedCameraSettings() {
		pref.set("KEY_CAM_STYLE", 1);
		pref.set("KEY_CAPTURESOUND", false);
		pref.set("KEY_LongTouchCapture", false);
		pref.set("KEY_FaceDetection", false);
		Activity activity = start();
		// Style 1 must select the front camera, and a capture-sound setting of false must turn
		// into the disable-sound flag.
		assertEquals(CameraConfigs.CameraFacing.Front, fragment(activity).getCameraOption().getAvPostion());
		assertTrue(fragment(activity).getCameraOption().isDisableCaptureSound());
		assertFalse(fragment(activity).getCameraOption().isEnableLongTouchCapture());
		assertFalse(fragment(activity).getCameraOption().enableFaceDetection);
	}

	@Test
	public void captureSavesPictureScaledDownByQuality() throws Exception {
		pref.set("KEY_QUANLITY", 1);
		Bitmap saved = captureAndWait(start());
		// Quality 1 halves each side: 200 by 150 becomes 100 by 75.
		assertEquals(100, saved.getWidth());
		assertEquals(75, saved.getHeight());
	}

	@Test
	public void captureMergesShowingOverlay() throws Exception {
		pref.set("KEY_QUANLITY", 3);
		Activity activity = start();
		click(activity, R.id.lsq_overlayButton);
		tapRow(activity.findViewById(R.id.hlOverlay), 1);
		waitFor(() -> CustomCameraFragment.imgOverlay.getDrawable() != null);
		Bitmap saved = captureAndWait(activity);
		// Quality 3 keeps the full 200-pixel width.
		assertEquals(200, saved.getWidth());
		// The overlay's top band, turned by -90 degrees, lies along the left edge.
		assertNotEquals(0x80, Color.red(saved.getPixel(3, 75)), 40);
		assertEquals(0x80, Color.red(saved.getPixel(100, 75)), 12);
	}

	@Test
	public void overlayStripTogglesOverlay() throws Exception {
		Activity activity = start();
		click(activity, R.id.lsq_overlayButton);
		TuCameraFilterView bar = (TuCameraFilterView) activity.findViewById(R.id.lsq_group_filter_view);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// The overlay button shows flipper child 1 inside the same bar that the filter button
		// opens at child 0.
		assertEquals(1, ((android.widget.ViewFlipper) activity.findViewById(R.id.viewFlipper1)).getDisplayedChild());
		View list = activity.findViewById(R.id.hlOverlay);
		// Tapping row 2 twice shows the overlay and then hides it; choosing row 3 and then row 0
		// also leaves it hidden.
		tapRow(list, 2);
		assertEquals(View.VISIBLE, CustomCameraFragment.imgOverlay.getVisibility());
		tapRow(list, 2);
		assertEquals(View.GONE, CustomCameraFragment.imgOverlay.getVisibility());
		tapRow(list, 3);
		tapRow(list, 0);
		assertEquals(View.GONE, CustomCameraFragment.imgOverlay.getVisibility());
	}

	@Test
	public void filterButtonOpensBarAndBackClosesIt() {
		Activity activity = start();
		click(activity, R.id.lsq_filterButton);
		View bar = activity.findViewById(R.id.lsq_group_filter_view);
		assertTrue(bar.isShown());
		assertEquals(0, ((android.widget.ViewFlipper) activity.findViewById(R.id.viewFlipper1)).getDisplayedChild());
		// With the filter bar open, back only closes the bar and does not finish the activity.
		activity.onBackPressed();
		assertEquals(View.GONE, bar.getVisibility());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void galleryListsSavedPhotosNewestFirst() throws Exception {
		File older = writeImage(new File(Constant.FOLDERSDCARDIMAGE, "a.jpg"), 10, 10, 0xff0000);
		File newer = writeImage(new File(Constant.FOLDERSDCARDIMAGE, "b.png"), 10, 10, 0x00ff00);
		// The text file and the two timestamps check that only images are listed and that the
		// newer b.png comes first.
		new File(Constant.FOLDERSDCARDIMAGE, "notes.txt").createNewFile();
		older.setLastModified(1000000L);
		newer.setLastModified(2000000L);
		click(start(), R.id.lsq_gallery);
		Intent intent = nextStarted();
		assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		android.widget.GridView grid = (android.widget.GridView) gallery.findViewById(R.id.lvItem);
		assertEquals(2, grid.getAdapter().getCount());
		// Position 0 must be the newest photo, opened through ACTION_VIEW with an image type.
		grid.performItemClick(null, 0, 0);
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/*", view.getType());
		assertEquals(newer.getPath(), view.getData().getPath());
	}

	@Test
	public void moreButtonOpensFramesScreen() {
		click(start(), R.id.lsq_more);
		assertEquals(PhotoFrames_Activity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void menuItemsReachTheirTargets() {
		Activity activity = start();
		click(activity, R.id.lsq_menu);
		// Menu rows 0, 1 and 3 open the store page, AppActivity and the policy URL; row 2 opens
		// settings and is tested separately.
		tapMenu(0);
		assertEquals("market://details?id=com.dormeza.hdcameraeditor", nextStarted().getData().toString());
		click(activity, R.id.lsq_menu);
		tapMenu(1);
		assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());
		click(activity, R.id.lsq_menu);
		tapMenu(3);
		assertEquals(activity.getString(R.string.policyUrl2), nextStarted().getData().toString());
	}

	@Test
	public void settingsDialogSavesEachChoice() {
		Activity activity = start();
		click(activity, R.id.lsq_menu);
		tapMenu(2);
		Dialog dialog = latestDialog();
		// radio2 starts checked, matching the default of 2 used when KEY_QUANLITY is read back.
		assertTrue(((RadioButton) dialog.findViewById(R.id.radio2)).isChecked());
		((RadioButton) dialog.findViewById(R.id.radio3)).setChecked(true);
		((RadioButton) dialog.findViewById(R.id.cam1)).setChecked(true);
		// Each choice is saved as soon as it changes, before OK: radio3 sets quality 3, cam1 sets
		// style 1, and clicking cb2 turns long-touch capture off.
		dialog.findViewById(R.id.cb2).performClick();
		assertEquals(3, pref.getInt("KEY_QUANLITY", 2));
		assertEquals(1, pref.getInt("KEY_CAM_STYLE", 0));
		assertFalse(pref.getBoolean("KEY_LongTouchCapture", true));
		// OK only has to close the dialog, since the values are already stored.
		click(dialog, R.id.btnOk);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Activity activity = start();
		activity.onBackPressed();
		Dialog dialog = latestDialog();
		// No dismisses the dialog and keeps the activity; OK finishes the activity and sets
		// isFirstStart to false.
		click(dialog, R.id.btnNo);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		click(latestDialog(), R.id.btnOk);
		assertTrue(activity.isFinishing());
		assertFalse(CameraActivity.isFirstStart);
	}

	@Test
	public void saveIntoFolderThatCannotBeMadeReturnsNull() throws Exception {
		// A regular file named blocker means blocker/sub cannot be created as a folder, so
		// saveToSdCard must return null.
		File blocker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blocker");
		blocker.createNewFile();
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		assertNull(new PCollageFuns().saveToSdCard(RuntimeEnvironment.getApplication(),
				blocker.getPath() + "/sub", "", PCollageFuns.getfileName(), bitmap, null));
	}
}
