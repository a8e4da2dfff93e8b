/*
 * Exercises the photo editor screen started on a 1500x1000 image. It covers the strip of category
 * entries, the frame dialogs, locked categories behind a reward, the recent-frames list, borders,
 * saving with the leave prompt, and the review, more-apps and tutorial entries. setUp switches the
 * test reward off and turns off the dialog that would open by itself at start, so each test begins
 * on the plain editor unless it turns that back on. entry() finds a strip entry by name and
 * pickFrame() picks a frame from the Funny category; both go through the same strip and dialogs a
 * user would.
 */
package com.main;

import static com.main.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.MCControl;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.data.Center_Funny;
import com.data.ComonApp;
import com.dialog.Dialog_Exit;
import com.dialog.Dialog_FrameMain;
import com.dialog.Dialog_Setup_rewand;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.SPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * Preferences of the test application, shared with the editor, used to set options before it
	 * starts.
	 */
	private SPref pref;

	@Before
	public void setUp() {
		// Makes the reward step report no reward until a test turns it on.
		MCControl.setRewardForTest(false);
		pref = new SPref(RuntimeEnvironment.getApplication());
		pref.set(ComonApp.KEY_SHOWFRAMES_START, false);
	}

	/**
	 * Returns the first strip entry with that name, or null if none matches.
	 */
	private Object_HL entry(IPhotoMaker editor, String name) {
		for (Object_HL hl : editor.listFuntions)
			if (name.equals(hl.getName()))
				return hl;
		return null;
	}

	/**
	 * Opens the Funny dialog, taps the frame at that index, and runs the main looper so the editor
	 * has applied the frame.
	 */
	private void pickFrame(IPhotoMaker editor, int index) {
		tapEntry(editor, "Funny");
		Dialog dialog = latestDialog();
		((GridView) dialog.findViewById(R.id.gridFrames)).performItemClick(null, index, 0);
		idle();
	}

	@Test
	public void opensPhotoWithCategoryStrip() throws Exception {
		PhotoFramesItem_Activity editor = editor(0).get();
		ImageView photo = (ImageView) editor.findViewById(R.id.imgPhoto);
		// The photo is 1500 pixels wide, and the editor should scale it to MAX_WIDTH_PHOTO.
		assertEquals(ComonApp.MAX_WIDTH_PHOTO, photo.getDrawable().getIntrinsicWidth());
		// No banner is shown on this screen.
		assertEquals(View.GONE, editor.findViewById(R.id.bannerView).getVisibility());
		assertEquals(editor.listFuntions.size(), editor.hlFuntion.getAdapter().getCount());
		for (String name : new String[] { "Funny", "Cartoon", "Recent", "Border", "Overlay", "Text", "Add photo",
				"Paint", "Hat", "Tutorial", "Review", "More apps" })
			assertNotNull(name, entry(editor, name));
		// Celebrity's row shows a lock.
		View celebrity = editor.hlFuntion.getAdapter().getView(editor.listFuntions.indexOf(entry(editor, "Celebrity")),
				null, editor.hlFuntion);
		assertEquals(View.VISIBLE, celebrity.findViewById(R.id.lock).getVisibility());
		// Adapter position 1 is a separator row, whose name label is hidden.
		View separator = editor.hlFuntion.getAdapter().getView(1, null, editor.hlFuntion);
		assertEquals(View.GONE, separator.findViewById(R.id.name).getVisibility());
	}

	@Test
	public void pickedFrameShowsOverPhotoAndGoesToRecent() throws Exception {
		PhotoFramesItem_Activity editor = editor(0).get();
		pickFrame(editor, 1);
		// Picking closes the dialog, shows the frame over the photo and puts that frame first in
		// the recent list.
		assertFalse(latestDialog().isShowing());
		assertEquals(View.VISIBLE, editor.findViewById(R.id.imgFrame).getVisibility());
		assertEquals(Center_Funny.initFun().get(1).getUrlFull(), editor.listRecent.get(0).getUrlFull());
	}

	@Test
	public void firstCategoryOpensByItselfAtStart() throws Exception {
		// Turns the auto-opening dialog back on for this test only; the editor is started with key
		// 1.
		pref.set(ComonApp.KEY_SHOWFRAMES_START, true);
		editor(1);
		// Real time passes before waitFor starts running the looper. The first category's dialog,
		// titled Autumn, must then be showing.
		Thread.sleep(1700);
		waitFor(() -> latestDialog() instanceof Dialog_FrameMain && latestDialog().isShowing());
		assertEquals("Autumn", ((TextView) latestDialog().findViewById(R.id.tvwTitle)).getText().toString());
	}

	@Test
	public void lockedCategoryUnlocksOnlyWithReward() throws Exception {
		PhotoFramesItem_Activity editor = editor(0).get();
		tapEntry(editor, "Celebrity");
		Dialog reward = latestDialog();
		assertTrue(reward instanceof Dialog_Setup_rewand);
		// Without a reward, Watch closes the dialog, opens nothing new and leaves Celebrity
		// locked.
		click(reward, R.id.btnWatch);
		assertFalse(reward.isShowing());
		assertSame(reward, latestDialog());
		assertFalse(entry(editor, "Celebrity").isActive());
		// Once the reward is granted, Watch opens the frames dialog. A freshly started editor also
		// sees Celebrity active, so the unlock outlives this instance.
		MCControl.setRewardForTest(true);
		tapEntry(editor, "Celebrity");
		click(latestDialog(), R.id.btnWatch);
		assertTrue(latestDialog() instanceof Dialog_FrameMain);
		assertTrue(entry(editor(0).get(), "Celebrity").isActive());
	}

	@Test
	public void recentIsNewestFirstCappedWithoutDuplicatesAndSurvivesRestart() throws Exception {
		// Caps the recent list at 2 before the editor starts.
		pref.set(ComonApp.MAX_RECENT, 2);
		ActivityController<PhotoFramesItem_Activity> controller = editor(0);
		PhotoFramesItem_Activity editor = controller.get();
		tapEntry(editor, "Recent");
		// An empty recent list shows this toast.
		assertEquals(editor.getString(R.string.RecentListEmpty), ShadowToast.getTextOfLatestToast());
		// Picking Funny 0, then 1, then 0 again gives [0, 1]: a repeat moves to the front instead
		// of adding a copy.
		pickFrame(editor, 0);
		pickFrame(editor, 1);
		pickFrame(editor, 0);
		List<Object_Photo> frames = Center_Funny.initFun();
		// Funny frames followed by Group frames; the test expects the first Group frame at index 2
		// of this combined list.
		frames.addAll(Center_Funny.initGroup());
		tapEntry(editor, "Group");
		((GridView) latestDialog().findViewById(R.id.gridFrames)).performItemClick(null, 0, 0);
		assertEquals(2, editor.listRecent.size());
		assertEquals(frames.get(2).getUrlFull(), editor.listRecent.get(0).getUrlFull());
		assertEquals(frames.get(0).getUrlFull(), editor.listRecent.get(1).getUrlFull());
		// After pausing, a new editor restores the same two entries, newest first.
		controller.pause();
		List<Object_Photo> restored = editor(0).get().listRecent;
		assertEquals(2, restored.size());
		assertEquals(frames.get(2).getUrlFull(), restored.get(0).getUrlFull());
	}

	@Test
	public void borderIsSetAndCleared() throws Exception {
		PhotoFramesItem_Activity editor = editor(0).get();
		tapEntry(editor, "Border");
		View strip = editor.findViewById(R.id.hlItem);
		assertEquals(View.VISIBLE, strip.getVisibility());
		// Row 2 sets the border_2 drawable as the border panel background; row 0 clears it to a
		// colour of 0.
		tapRow(strip, 2);
		assertEquals(R.drawable.border_2, shadowOf(editor.borderpanel.getBackground()).getCreatedFromResId());
		tapRow(strip, 0);
		assertEquals(0, ((ColorDrawable) editor.borderpanel.getBackground()).getColor());
	}

	@Test
	public void saveWritesPictureAndUnsavedLeaveAsks() throws Exception {
		PhotoFramesItem_Activity editor = editor(0).get();
		File folder = new File(ComonApp.getPathToSave(editor));
		delete(folder);
		// A picked frame is an unsaved change, so back asks through the exit dialog.
		pickFrame(editor, 0);
		editor.onBackPressed();
		Dialog exit = latestDialog();
		assertTrue(exit instanceof Dialog_Exit);
		// No just closes the dialog, and the editor stays open.
		click(exit, R.id.btnNo);
		assertFalse(exit.isShowing());
		assertFalse(editor.isFinishing());
		// Saving writes one file into the cleared folder; after that, back finishes without
		// asking.
		editor.onSaveClick(null);
		assertEquals(1, folder.listFiles().length);
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void reviewMoreAppsAndTutorialEntries() throws Exception {
		PhotoFramesItem_Activity editor = editor(3).get();
		// Review opens the store page by market URI, More apps opens AppActivity, and Tutorial
		// passes HIDERG true.
		tapEntry(editor, "Review");
		assertEquals("market://details?id=com.dormeza.hdcameraeditor", nextStarted().getData().toString());
		tapEntry(editor, "More apps");
		assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());
		tapEntry(editor, "Tutorial");
		Intent tutorial = nextStarted();
		assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
		assertTrue(tutorial.getBooleanExtra("HIDERG", false));
	}
}
