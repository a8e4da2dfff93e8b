/*
 * Fills the settings form from SPref in onCreate and writes it back only when OK is pressed, so
 * closing the dialog any other way leaves the stored values untouched. The photo-pick method is
 * stored as one of three numbers, mapped to and from the radio buttons, and the caller is told
 * through onOk after everything is saved.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.data.ComonApp;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;

/**
 * The app's settings: show frames at start, how photos are picked, the recent list's size and
 * the save folder's name. OK saves them and calls onOk.
 */
public class Dialog_Setting extends Dialog {

	public interface ReadyListener {
		public void onOk();

		public void onChangeLanguage();
	}

	private Activity mActivity;
	private ReadyListener readyListener;

	public Dialog_Setting(Activity mActivity, ReadyListener readyListener) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
		this.readyListener = readyListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_setting);
		DialogFuns.screenBrightness(this);
		final SPref pref = new SPref(mActivity);
		final CheckBox cbShowFrames = (CheckBox) findViewById(R.id.cbShowFrames);
		final RadioGroup rgMethod = (RadioGroup) findViewById(R.id.rgMethod);
		final EditText edtRecent = (EditText) findViewById(R.id.edtRecent);
		final EditText edtFolder = (EditText) findViewById(R.id.edtFolder);

		cbShowFrames.setChecked(pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START, ComonApp.SHOWFRAMES_START));
		// 170 is used when nothing is stored; any number other than 180 or 190 checks rbInApp,
		// e.g. 170 → rbInApp, 190 → rbCrop.
		int method = pref.getInt("KEY_METHOD_SELECTPHOTO", 170);
		rgMethod.check(method == 180 ? R.id.rbSystem : method == 190 ? R.id.rbCrop : R.id.rbInApp);
		edtRecent.setText(String.valueOf(pref.getInt(ComonApp.MAX_RECENT, ComonApp.MAX_RECENT_Default)));
		edtFolder.setText(pref.getString(ComonApp.KEY_FOLDERNAME, ComonApp.FOLDER_DEFAULT));

		findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pref.set(ComonApp.KEY_SHOWFRAMES_START, cbShowFrames.isChecked());
				int checked = rgMethod.getCheckedRadioButtonId();
				// The inverse of the mapping above, so a saved value reloads to the same button;
				// with no button checked the id is -1, which saves 170.
				pref.set("KEY_METHOD_SELECTPHOTO", checked == R.id.rbSystem ? 180 : checked == R.id.rbCrop ? 190 : 170);
				// Text that is not a whole number, such as "abc" or an empty field, leaves the
				// stored size as it was.
				try {
					pref.set(ComonApp.MAX_RECENT, Integer.parseInt(edtRecent.getText().toString().trim()));
				} catch (NumberFormatException e) {
				}
				String folder = edtFolder.getText().toString().trim();
				// An empty folder name keeps the previous one instead of storing an empty name.
				if (!folder.equals("")) {
					pref.set(ComonApp.KEY_FOLDERNAME, folder);
				}
				// The listener is optional here; dismiss runs last, after the saves and the
				// callback.
				if (readyListener != null) {
					readyListener.onOk();
				}
				dismiss();
			}
		});
	}
}
