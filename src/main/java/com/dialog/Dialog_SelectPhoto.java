/*
 * Shows a three-button chooser and reports the pick through ReadyListener. setHidePickAfter has to
 * be called before the first show, because onCreate reads the flag once to hide or show btnAfter.
 * The dialog dismisses itself before every callback, so a listener may open another screen or
 * dialog at once.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.dormeza.hdcameraeditor.R;

/**
 * Where to take the photo from: a file, the camera, or later (hidden when asked).
 */
public class Dialog_SelectPhoto extends Dialog implements View.OnClickListener {

	public interface ReadyListener {
		public void onBtnFile();

		public void onBtnCamera();

		public void onBtnAfter();
	}

	private ReadyListener readyListener;
	/**
	 * Read only in onCreate, so changing it after the dialog has been created leaves the button as
	 * it was.
	 */
	private boolean hidePickAfter = false;

	public Dialog_SelectPhoto(Activity mActivity, ReadyListener readyListener) {
		super(mActivity, R.style.DialogTheme);
		this.readyListener = readyListener;
	}

	public void setHidePickAfter(boolean hidePickAfter) {
		this.hidePickAfter = hidePickAfter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_selectphoto);
		findViewById(R.id.btnFile).setOnClickListener(this);
		findViewById(R.id.btnCamera).setOnClickListener(this);
		findViewById(R.id.btnAfter).setOnClickListener(this);
		findViewById(R.id.btnAfter).setVisibility(hidePickAfter ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// Dismissing first means the listener runs with the chooser already closed.
		dismiss();
		if (v.getId() == R.id.btnFile) {
			readyListener.onBtnFile();
		} else if (v.getId() == R.id.btnCamera) {
			readyListener.onBtnCamera();
		} else {
			readyListener.onBtnAfter();
		}
	}
}
