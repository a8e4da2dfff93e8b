/*
 * Asks whether to leave, on the confirm layout with its picture and close button hidden: yes
 * reports onOk, no reports onNo.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormeza.hdcameraeditor.R;
import com.garnevan.DialogFuns;

/**
 * Asks whether to leave: yes → onOk, no → onNo.
 */
public class Dialog_Exit extends Dialog {

	public interface ReadyListener {
		public void onOk();

		public void onNo();
	}

	private ReadyListener readyListener;

	public Dialog_Exit(Activity mActivity, ReadyListener readyListener) {
		super(mActivity, R.style.DialogTheme);
		this.readyListener = readyListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_confirm);
		DialogFuns.screenBrightness(this);
		findViewById(R.id.img).setVisibility(View.GONE);
		// No cancel listener is set, so back closes the dialog without calling either method.
		findViewById(R.id.btnClose).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tvwContent)).setText(R.string.ExitMes);
		findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses before calling back, so the dialog is already closing if the listener
				// ends the activity or opens another dialog.
				dismiss();
				readyListener.onOk();
			}
		});
		findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				readyListener.onNo();
			}
		});
	}
}
