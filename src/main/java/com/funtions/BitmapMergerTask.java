/*
 * Builder-style setters collect the two bitmaps, an optional listener and a scale; merge then
 * draws synchronously on the calling thread and hands the new bitmap to the listener. Both bitmaps
 * must be set before merge is called. The result is always ARGB_8888 and merge returns nothing, so
 * without a listener the merged bitmap is not reachable.
 */
package com.funtions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws one bitmap over another into a new bitmap of the base's size.
 */
public class BitmapMergerTask {
	public interface OnMergeListener {
		public void onMerge(BitmapMergerTask task, Bitmap bitmap);
	}

	private Bitmap baseBitmap;
	private Bitmap mergeBitmap;
	private OnMergeListener mergeListener;
	/**
	 * At 1 the merge bitmap is drawn at its own pixel size.
	 */
	private float scale = 1f;

	public BitmapMergerTask setBaseBitmap(Bitmap baseBitmap) {
		this.baseBitmap = baseBitmap;
		return this;
	}

	public BitmapMergerTask setMergeBitmap(Bitmap mergeBitmap) {
		this.mergeBitmap = mergeBitmap;
		return this;
	}

	public BitmapMergerTask setMergeListener(OnMergeListener mergeListener) {
		this.mergeListener = mergeListener;
		return this;
	}

	/** The merge bitmap's size against its own, centred on the base. */
	public BitmapMergerTask setScale(float scale) {
		this.scale = scale;
		return this;
	}

	public void merge() {
		Bitmap result = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		// Bitmap filtering smooths the merge bitmap when scale is not 1.
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(baseBitmap, 0, 0, paint);
		float w = mergeBitmap.getWidth() * scale;
		float h = mergeBitmap.getHeight() * scale;
		// Centring, e.g. a 1000×800 base and a 400×200 merge at scale 0.5 give a 200×100 rectangle
		// at left 400, top 350; a merge larger than the base gets negative offsets and is clipped
		// at the edges.
		float left = (result.getWidth() - w) / 2f;
		float top = (result.getHeight() - h) / 2f;
		// The source rectangle is the whole merge bitmap, so the destination rectangle alone sets
		// its size and position.
		canvas.drawBitmap(mergeBitmap, new Rect(0, 0, mergeBitmap.getWidth(), mergeBitmap.getHeight()),
				new RectF(left, top, left + w, top + h), paint);
		if (mergeListener != null) {
			mergeListener.onMerge(this, result);
		}
	}
}
