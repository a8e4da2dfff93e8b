/*
 * Exercises the editor's tools on an editor started with key 4: overlays, text stickers, picture
 * stickers, added photos and painting. Native graphics mode makes bitmaps hold real pixels, which
 * the painting test needs when it reads a colour back from the saved file. setUp keeps the reward
 * off and the start dialog closed. It then keeps the sticker panel and the item strip that each
 * tool fills when its entry is tapped.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.MCControl;
import com.bean.Object_Photo;
import com.data.CenterStyle;
import com.data.ComonApp;
import com.dialog.Dialog_MessageCustome;
import com.dialog.Dialog_Setup_rewand;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.SPref;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
	private PhotoFramesItem_Activity editor;
	/**
	 * Panel the stickers are added to; its child count shows how many exist.
	 */
	private ViewGroup stickers;
	/**
	 * Horizontal item strip that shows the rows of the tapped tool.
	 */
	private View strip;

	@Before
	public void setUp() throws Exception {
		MCControl.setRewardForTest(false);
		new SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_SHOWFRAMES_START, false);
		editor = editor(4).get();
		stickers = (ViewGroup) editor.findViewById(R.id.stickerpanel);
		strip = editor.findViewById(R.id.hlItem);
	}

	@Test
	public void overlayIsShownAndCleared() throws Exception {
		// Row 1 shows an overlay whose image arrives later, hence waitFor. Row 0 hides it and
		// removes its image.
		tapEntry(editor, "Overlay");
		tapRow(strip, 1);
		ImageView overlay = (ImageView) editor.findViewById(R.id.imgOverlay);
		waitFor(() -> overlay.getDrawable() != null);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		tapRow(strip, 0);
		assertEquals(View.GONE, overlay.getVisibility());
		assertNull(overlay.getDrawable());
	}

	@Test
	public void textStyleAddsStickerFromDialogBitmap() {
		tapEntry(editor, "Text");
		// Row 1 opens the message dialog with white text by default; OK turns the text into one
		// image sticker.
		tapRow(strip, 1);
		Dialog dialog = latestDialog();
		assertTrue(dialog instanceof Dialog_MessageCustome);
		EditText text = (EditText) dialog.findViewById(R.id.tvw);
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		text.setText("Hello");
		click(dialog, R.id.btnOk);
		assertEquals(1, stickers.getChildCount());
		assertNotNull(((ImageView) stickers.getChildAt(0)).getDrawable());
		// Row 0 reopens the dialog prefilled with the last text, and cancelling it adds no second
		// sticker.
		tapRow(strip, 0);
		assertEquals("Hello", ((EditText) latestDialog().findViewById(R.id.tvw)).getText().toString());
		latestDialog().cancel();
		idle();
		assertEquals(1, stickers.getChildCount());
	}

	@Test
	public void messageDialogCyclesFontsAndSavesSize() {
		tapEntry(editor, "Text");
		tapRow(strip, 0);
		Dialog dialog = latestDialog();
		TextView font = (TextView) dialog.findViewById(R.id.btnFontChange);
		// Fonts wrap around: the dialog starts at 3, Add goes to 1, and Sub from 1 wraps back to
		// 3.
		assertEquals("3. Wisdom", font.getText().toString());
		click(dialog, R.id.btnFontChangeAdd);
		assertEquals("1. DejaVuSans", font.getText().toString());
		click(dialog, R.id.btnFontChangeSub);
		assertEquals("3. Wisdom", font.getText().toString());
		// One size Sub is stored at once, giving 19.
		click(dialog, R.id.btnFontSizeSub);
		assertEquals(19, new SPref(editor).getInt("KEY_TEXTSIZE", 0));
	}

	@Test
	public void stickerIsAddedAndDraggedAndLockedGroupIsRefused() throws Exception {
		tapEntry(editor, "Hat");
		// Row 1 adds a sticker whose image arrives later.
		tapRow(strip, 1);
		ImageView sticker = (ImageView) stickers.getChildAt(0);
		waitFor(() -> sticker.getDrawable() != null);
		long t = SystemClock.uptimeMillis();
		// Both events carry the same time. Moving from x 10 to x 40 should translate the sticker
		// by 30 on x.
		sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 25, 0));
		assertEquals(30f, sticker.getTranslationX(), 0.5f);
		// Tattoo is locked. With no reward, Watch leaves the strip on its earlier list and stores
		// no Tattoosticker unlock flag.
		tapEntry(editor, "Tattoo");
		Dialog reward = latestDialog();
		assertTrue(reward instanceof Dialog_Setup_rewand);
		click(reward, R.id.btnWatch);
		assertEquals(CenterStyle.listStyleMu().get(0).getUrlFull(),
				((Object_Photo) ((HListView) strip).getAdapter().getItem(0)).getUrlFull());
		assertFalse(new SPref(editor).getBoolean("Tattoosticker", false));
	}

	@Test
	public void addedPhotoBecomesStickerScaledToFit() throws Exception {
		// Add photo asks the picker for exactly one photo.
		tapEntry(editor, "Add photo");
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(MultiPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
		assertEquals(1, pick.intent.getIntExtra("KEY_NUMBER_PHOTO", 0));
		// A 200x2000 photo, far taller than wide, to test fitting.
		File photo = writeImage(new File(editor.getCacheDir(), "add.png"), 200, 2000, 0xff0000);
		View panel = editor.findViewById(R.id.photopanel);
		// The panel size is taken before the result so the test can check that adding a sticker
		// does not resize the panel.
		int panelWidth = panel.getWidth(), panelHeight = panel.getHeight();
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("all_path", new String[] { photo.getPath() }));
		idle();
		ImageView sticker = (ImageView) stickers.getChildAt(0);
		int width = sticker.getDrawable().getIntrinsicWidth(), height = sticker.getDrawable().getIntrinsicHeight();
		// The sticker's image must fit within half the panel's width and half its height.
		assertTrue(width > 0 && width <= panelWidth / 2 && height <= panelHeight / 2);
		assertEquals(panelWidth, panel.getWidth());
		assertEquals(panelHeight, panel.getHeight());
	}

	@Test
	public void paintingDrawsInChosenColourIntoSavedPicture() throws Exception {
		tapEntry(editor, "Paint");
		Dialog picker = latestDialog();
		((ViewGroup) picker.findViewById(R.id.gridColor)).getChildAt(2).performClick();
		idle();
		ImageView draw = (ImageView) editor.findViewById(R.id.imgDraw);
		long t = SystemClock.uptimeMillis();
		// While painting is on, the draw view consumes the first touch. The stroke runs along y 50
		// from x 20 to x 120.
		assertTrue(draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 50, 0)));
		draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 120, 50, 0));
		File folder = new File(ComonApp.getPathToSave(editor));
		delete(folder);
		editor.onSaveClick(null);
		// The saved picture's pixel at the stroke's midpoint, x 70, should be strongly red with
		// little blue.
		Bitmap saved = BitmapFactory.decodeFile(folder.listFiles()[0].getPath());
		int pixel = saved.getPixel(70, 50);
		assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 80);
		// Tapping Paint again turns painting off, so the draw view no longer consumes a touch.
		tapEntry(editor, "Paint");
		assertFalse(draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 50, 0)));
	}
}
