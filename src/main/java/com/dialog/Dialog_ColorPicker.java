/*
 * Offers a fixed palette as a grid of tappable squares built in code when the dialog is created. A
 * tap reports the colour through onOk and dismisses the dialog. The cancel button or back cancels
 * it, which reports onCancel. Dismissing does not fire the cancel listener, so a tap never also
 * triggers onCancel.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import com.dormeza.hdcameraeditor.R;

/**
 * A grid of plain colours: a tap → onOk(colour) and closes; cancel → onCancel.
 */
public class Dialog_ColorPicker extends Dialog {

	public interface ReadyListener {
		public void onOk(int color);

		public void onCancel();
	}

	public static final int[] COLORS = { Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
			Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, Color.parseColor("#ff8800"),
			Color.parseColor("#8800ff"), Color.parseColor("#885500") };

	private Activity mActivity;
	private ReadyListener readyListener;

	public Dialog_ColorPicker(Activity mActivity, ReadyListener readyListener) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
		this.readyListener = readyListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_colorpicker);
		GridLayout grid = (GridLayout) findViewById(R.id.gridColor);
		// Each square is this dimension in pixels on both sides, plus a 4-pixel margin all round.
		int size = mActivity.getResources().getDimensionPixelSize(R.dimen.h_itemoverlay);
		// The loop variable is final so each click listener can capture its own colour.
		for (final int color : COLORS) {
			View cell = new View(mActivity);
			cell.setBackgroundColor(color);
			cell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					readyListener.onOk(color);
					dismiss();
				}
			});
			GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
			lp.width = size;
			lp.height = size;
			lp.setMargins(4, 4, 4, 4);
			grid.addView(cell, lp);
		}
		findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses cancel() rather than dismiss() so the cancel listener below runs and the
				// caller hears onCancel.
				cancel();
			}
		});
		setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(android.content.DialogInterface dialog) {
				readyListener.onCancel();
			}
		});
	}
}
