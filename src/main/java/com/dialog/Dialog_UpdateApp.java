/*
 * Reuses the confirm layout to show the installed version name, hiding its image and close button
 * and relabelling OK as the update button. OK opens the app's store page through CommonStore and
 * closes the dialog; btnNo only closes it.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.appstore.CommonStore;
import com.dormeza.hdcameraeditor.R;

/**
 * The installed version, with a button to the app's store page.
 */
public class Dialog_UpdateApp extends Dialog {
	private Activity mActivity;

	public Dialog_UpdateApp(Activity mActivity) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
	}

	/**
	 * Reads versionName for the app's own package; a failed lookup yields an empty version instead
	 * of an exception, so the dialog still opens.
	 */
	static String getVersion(Activity mActivity) {
		try {
			return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The confirm layout has more than this dialog needs, so img and btnClose are hidden and
		// the text and OK button are set here.
		setContentView(R.layout.dialog_confirm);
		findViewById(R.id.img).setVisibility(View.GONE);
		findViewById(R.id.btnClose).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tvwContent)).setText(mActivity.getString(R.string.Version) + " "
				+ getVersion(mActivity));
		Button btnOk = (Button) findViewById(R.id.btnOk);
		btnOk.setText(R.string.Update);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonStore.gotoDetailApp(mActivity);
				dismiss();
			}
		});
		findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
