package com.garnevan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PCollageFuns {

	/** A rotated copy of the bitmap. */
	public static Bitmap rotate(Context mContext, Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	private static long lastName = 0;

	/** A new, unique file name for a photo, from the time. */
	public static synchronized String getfileName() {
		long now = Math.max(System.currentTimeMillis(), lastName + 1);
		lastName = now;
		return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(now))
				+ "_" + (now % 1000) + ".jpg";
	}

	/**
	 * Writes the bitmap as a JPEG into folder/subFolder/fileName, creating the folders, and asks the
	 * media scanner to list it (listener may be null). Returns the file's Uri, or null when it could
	 * not be written.
	 */
	public Uri saveToSdCard(Context mContext, String folder, String subFolder, String fileName,
			Bitmap bitmap, MediaScannerConnection.OnScanCompletedListener listener) {
		File dir = new File(folder, subFolder);
		if (!dir.isDirectory() && !dir.mkdirs())
			return null;
		File file = new File(dir, fileName);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out))
				return null;
		} catch (IOException e) {
			return null;
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
		MediaScannerConnection.scanFile(mContext, new String[] { file.getAbsolutePath() }, null, listener);
		return Uri.fromFile(file);
	}

	/** What the view shows, as a bitmap of its size. */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
