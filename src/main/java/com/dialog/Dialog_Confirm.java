/*
 * Shows a question with an optional icon and up to three buttons, and routes each press to the
 * listener before closing. The setters only store values that onCreate reads, so they must be
 * called before the dialog is first shown; later calls change nothing on screen. A button press
 * dismisses the dialog, which does not fire the cancel listener, so onCancel comes only from
 * cancelling, such as pressing back.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormeza.hdcameraeditor.R;
import com.garnevan.DialogFuns;

/**
 * Asks a yes/no question. OK → onOkProgress then onOkDone; No → onNo; the close button → onClose;
 * back → onCancel.
 */
public class Dialog_Confirm extends Dialog implements View.OnClickListener {

	public interface ReadyListener {
		public void onRememberChecked(boolean isChecked);

		public void onOkProgress();

		public void onOkDone();

		public void onNo();

		public void onClose();

		public void onCancel();
	}

	private ReadyListener readyListener;
	/**
	 * 0 means no icon, and the image view is then hidden.
	 */
	private int icon = 0;
	private String content = "";
	private boolean showClose = true;
	/**
	 * String resource ids for the button labels, defaulting to Yes and No.
	 */
	private int nameBtnOk = R.string.Yes;
	private int nameBtnNo = R.string.No;
	private Button btnOk, btnNo, btnClose;

	public Dialog_Confirm(Activity mActivity, ReadyListener readyListener) {
		super(mActivity, R.style.DialogTheme);
		this.readyListener = readyListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_confirm);
		DialogFuns.screenBrightness(this);
		ImageView img = (ImageView) findViewById(R.id.img);
		if (icon != 0) {
			img.setImageResource(icon);
		} else {
			img.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.tvwContent)).setText(content);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnNo = (Button) findViewById(R.id.btnNo);
		btnClose = (Button) findViewById(R.id.btnClose);
		btnOk.setText(nameBtnOk);
		btnNo.setText(nameBtnNo);
		btnClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
		btnOk.setOnClickListener(this);
		btnNo.setOnClickListener(this);
		btnClose.setOnClickListener(this);
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				readyListener.onCancel();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// OK reports two steps in order, onOkProgress then onOkDone, both before the dialog is
		// dismissed.
		if (v == btnOk) {
			readyListener.onOkProgress();
			readyListener.onOkDone();
		} else if (v == btnNo) {
			readyListener.onNo();
		} else {
			// Any other view reports onClose; the only other view with this listener is the close
			// button.
			readyListener.onClose();
		}
		dismiss();
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setContentSTR(String content) {
		this.content = content;
	}

	public void setShowClose(boolean showClose) {
		this.showClose = showClose;
	}

	public void setNameBtnOk(int nameBtnOk) {
		this.nameBtnOk = nameBtnOk;
	}

	public void setNameBtnNo(int nameBtnNo) {
		this.nameBtnNo = nameBtnNo;
	}
}
