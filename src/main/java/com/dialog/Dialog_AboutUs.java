/*
 * Reuses the confirm layout as an about box. Hiding the picture and the No and close buttons
 * leaves the text and one OK button, which only closes the dialog.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dormeza.hdcameraeditor.R;

/**
 * The app's name and version.
 */
public class Dialog_AboutUs extends Dialog {
	private Activity mActivity;

	public Dialog_AboutUs(Activity mActivity) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_confirm);
		findViewById(R.id.img).setVisibility(View.GONE);
		findViewById(R.id.btnNo).setVisibility(View.GONE);
		findViewById(R.id.btnClose).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tvwContent)).setText(mActivity.getString(R.string.app_name)
				+ "\n" + mActivity.getString(R.string.Version) + " " + Dialog_UpdateApp.getVersion(mActivity));
		// The content above is the app name, a new line, then the Version label, a space and the
		// version string from Dialog_UpdateApp.
		Button btnOk = (Button) findViewById(R.id.btnOk);
		btnOk.setText(android.R.string.ok);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
