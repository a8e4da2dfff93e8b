package com.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Helpers the tests share: waiting on other threads, taps, started intents, test images. */
public class TestSupport {
	public interface Check {
		boolean ok() throws Exception;
	}

	/** Runs the main looper until the check holds; other threads (Picasso, the camera) go on. */
	public static void waitFor(Check check) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!check.ok()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			Thread.sleep(10);
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the item at a position of an HListView. */
	public static void tapRow(View list, int position) {
		ViewGroup row = (ViewGroup) ((ViewGroup) list).getChildAt(0);
		row.getChildAt(position).performClick();
		idle();
	}

	/** Taps the item at a position of the latest popup menu. */
	public static void tapMenu(int position) {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((ViewGroup) popup.getContentView()).getChildAt(position).performClick();
		idle();
	}

	public static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	public static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	public static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Starts the editor as the frames screen does, on a 1500x1000 photo. */
	public static ActivityController<PhotoFramesItem_Activity> editor(int keyId) throws Exception {
		File photo = writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), 1500, 1000,
				0x3366cc);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
				.setAction(Intent.ACTION_SEND).setData(Uri.fromFile(photo)).putExtra("KEYID", keyId);
		return Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup();
	}

	/** Taps the editor's strip entry of that name. */
	public static void tapEntry(IPhotoMaker editor, String name) {
		for (int i = 0; i < editor.listFuntions.size(); i++) {
			if (name.equals(editor.listFuntions.get(i).getName())) {
				tapRow(editor.hlFuntion, i);
				return;
			}
		}
		fail("no entry " + name);
	}

	/** Deletes the folder and everything in it. */
	public static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}

	/** A real JPEG or PNG file of one colour (by the name's ending). */
	public static File writeImage(File file, int w, int h, int rgb) throws Exception {
		file.getParentFile().mkdirs();
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				image.setRGB(x, y, rgb);
		ImageIO.write(image, file.getName().endsWith(".png") ? "png" : "jpg", file);
		return file;
	}
}
