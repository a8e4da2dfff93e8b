/*
 * Drives the photo picker, the camera screen's collage button and the collage grid screen through
 * Robolectric, using real image files written to the emulated public storage. setUp rebuilds the
 * Pictures and DCIM folders before each test with three images of distinct colours and
 * modification times, plus one text file, so the picker's ordering and filtering are fixed.
 * picker() and collage() start each screen with the extras its caller would send, and tap() clicks
 * a grid cell. The assertions read result codes, result intents, toasts and views through
 * Robolectric shadows.
 */
package com.main;

import static com.main.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.data.ComonApp;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.SPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
	/**
	 * The three image files, kept so expected results can be compared with their absolute or plain
	 * paths.
	 */
	private File a, b, c;

	@Before
	public void setUp() throws Exception {
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		// Both folders are wiped first so files left by an earlier test cannot change the picker's
		// count or order.
		delete(pictures);
		delete(dcim);
		a = writeImage(new File(pictures, "a.jpg"), 8, 8, 0xff0000);
		// This image sits in a Camera subfolder of DCIM, and the picker still lists it, so its
		// scan reaches both folders and their subfolders.
		b = writeImage(new File(dcim, "Camera/b.png"), 8, 8, 0x00ff00);
		c = writeImage(new File(pictures, "c.jpeg"), 8, 8, 0x0000ff);
		// An empty non-image file; the picker's count of 3 shows it is left out.
		new File(pictures, "d.txt").createNewFile();
		// These times make a the newest and c the oldest. The tests expect newest first, so grid
		// positions 0, 1 and 2 hold a, b and c.
		a.setLastModified(3000000L);
		b.setLastModified(2000000L);
		c.setLastModified(1000000L);
	}

	/**
	 * Starts the picker as a caller would, with the multiple-pick action, the maximum count and
	 * the title text it should show.
	 */
	private MultiPhotoActivity picker(int max) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPhotoActivity.class)
				.setAction(ComonApp.ACTION_MULTIPLE_PICK).putExtra("KEY_NUMBER_PHOTO", max)
				.putExtra("KEY_NUMBER_STR_PHOTO", "Choose 1 to " + max + " photos");
		return Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup().get();
	}

	/**
	 * Passes a null view and id 0, so the listener under test must work from the position alone.
	 */
	private void tap(Activity activity, int position) {
		((GridView) activity.findViewById(R.id.lvItem)).performItemClick(null, position, 0);
	}

	@Test
	public void pickReturnsPathsInOrderPickedUpToTheLimit() {
		MultiPhotoActivity activity = picker(2);
		assertEquals("Choose 1 to 2 photos", ((TextView) activity.findViewById(R.id.tvwTitle)).getText().toString());
		assertEquals(3, ((GridView) activity.findViewById(R.id.lvItem)).getAdapter().getCount());
		// With a limit of 2, tapping position 2 picks c and position 0 picks a. The third tap, on
		// b, exceeds the limit, so it should raise a toast and leave b unpicked.
		tap(activity, 2);
		tap(activity, 0);
		tap(activity, 1);
		assertNotNull(ShadowToast.getTextOfLatestToast());
		activity.onDoneClick(null);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The result keeps pick order, c before a, not grid order.
		assertArrayEquals(new String[] { c.getAbsolutePath(), a.getAbsolutePath() },
				shadowOf(activity).getResultIntent().getStringArrayExtra("all_path"));
	}

	@Test
	public void tappingAgainUnselectsAndEmptyDoneStays() {
		MultiPhotoActivity activity = picker(9);
		tap(activity, 1);
		// A second tap on the same cell unselects it, leaving nothing picked.
		tap(activity, 1);
		activity.onDoneClick(null);
		// Done with no selection keeps the picker open and shows the no-photo message instead.
		assertFalse(activity.isFinishing());
		assertEquals(activity.getString(R.string.NoPhotoSelected), ShadowToast.getTextOfLatestToast());
		// Back is the way out, and it gives a cancelled result.
		activity.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

	@Test
	public void singlePhotoReturnsOnFirstTap() {
		MultiPhotoActivity activity = picker(1);
		// With a limit of 1, the first tap finishes at once with that single path, without Done;
		// position 1 is b.
		tap(activity, 1);
		assertTrue(activity.isFinishing());
		assertArrayEquals(new String[] { b.getAbsolutePath() },
				shadowOf(activity).getResultIntent().getStringArrayExtra("all_path"));
	}

	@Test
	public void cameraCollageButtonPicksNineAndOpensGrid() {
		Activity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
		click(camera, R.id.lsq_collage);
		// The collage button asks the picker for up to 9 photos and waits for its result.
		Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
		assertEquals(MultiPhotoActivity.class.getName(), pick.getComponent().getClassName());
		assertEquals(9, pick.getIntExtra("KEY_NUMBER_PHOTO", 0));
		assertEquals("Choose 1 to 9 photos", pick.getStringExtra("KEY_NUMBER_STR_PHOTO"));
		String[] paths = { a.getPath(), b.getPath() };
		// Feeding a picker result back must open the grid screen with the same paths, unchanged,
		// under LIST_PHOTO.
		shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
		Intent grid = nextStarted();
		assertEquals(GridPhoto_Activity.class.getName(), grid.getComponent().getClassName());
		assertArrayEquals(paths, grid.getStringArrayExtra("LIST_PHOTO"));
	}

	private GridPhoto_Activity collage() {
		// Starts the grid screen with all three images, as the camera screen would after picking.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class)
				.putExtra("LIST_PHOTO", new String[] { a.getPath(), b.getPath(), c.getPath() });
		return Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get();
	}

	@Test
	public void collageShowsOneCellPerPhoto() {
		GridLayout grid = (GridLayout) collage().findViewById(R.id.gridPhoto);
		assertEquals(3, grid.getChildCount());
		// Three photos give three cells laid out in two columns.
		assertEquals(2, grid.getColumnCount());
	}

	@Test
	public void captionAppliesTextShadowAndGravity() {
		GridPhoto_Activity activity = collage();
		activity.onCaptionClick(null);
		Dialog dialog = latestDialog();
		EditText box = (EditText) dialog.findViewById(R.id.tvw);
		TextView caption = (TextView) activity.findViewById(R.id.tvwCaption);
		// Before any typing, the text box background colour differs from the caption's text
		// colour.
		assertNotEquals(caption.getCurrentTextColor(), ((ColorDrawable) box.getBackground()).getColor());
		box.setText("Summer");
		// Shadow toggle, right alignment, then OK. The caption should get the text, a shadow
		// radius of 2 and bottom-right gravity.
		dialog.findViewById(R.id.tbShadowText).performClick();
		click(dialog, R.id.btnRight);
		click(dialog, R.id.btnOk);
		assertEquals("Summer", caption.getText().toString());
		assertEquals(2f, caption.getShadowRadius(), 0);
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) caption.getLayoutParams()).gravity);
		// Reopening the dialog prefills the caption already applied.
		activity.onCaptionClick(null);
		assertEquals("Summer", ((EditText) latestDialog().findViewById(R.id.tvw)).getText().toString());
	}

	@Test
	public void captionDialogCyclesFontsAndSavesSize() {
		GridPhoto_Activity activity = collage();
		activity.onCaptionClick(null);
		Dialog dialog = latestDialog();
		TextView font = (TextView) dialog.findViewById(R.id.btnFontChange);
		// The three fonts wrap around: the dialog starts at font 3, Add wraps to 1, and two Subs
		// go from 1 to 3 to 2.
		assertEquals("3. Wisdom", font.getText().toString());
		click(dialog, R.id.btnFontChangeAdd);
		assertEquals("1. DejaVuSans", font.getText().toString());
		click(dialog, R.id.btnFontChangeSub);
		click(dialog, R.id.btnFontChangeSub);
		assertEquals("2. DejaVuSerif", font.getText().toString());
		// A size change is stored at once under KEY_TEXTSIZE; one Add from the starting size gives
		// 19.
		click(dialog, R.id.btnFontSizeAdd);
		assertEquals(19, new SPref(activity).getInt("KEY_TEXTSIZE", 0));
	}

	@Test
	public void saveWritesCollageIntoSaveFolder() {
		// The folder name is set before the screen starts, so both the screen and getPathToSave
		// see it.
		new SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_FOLDERNAME, "Collages");
		GridPhoto_Activity activity = collage();
		File folder = new File(ComonApp.getPathToSave(activity));
		// Clearing the folder makes the single-file count after saving exact, and the toast should
		// name the folder.
		delete(folder);
		activity.onSaveClick(null);
		assertEquals(1, folder.listFiles().length);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Collages"));
	}
}
