/*
 * Shows a settings dialog for camera options and saves each choice to the SPref store as soon as
 * the user changes a control. onCreate loads the layout, dims what lies behind the dialog, creates
 * the SPref and then calls init, which needs that store to read saved values. init marks each
 * control with its stored value before attaching its listener, so restoring the screen writes
 * nothing back. The OK button tells the optional ReadyListener and closes the dialog; by then
 * every change has already been written.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.data.Constant;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.SPref;

public class Dialog_SettingCam extends Dialog {

	/**
	 * Created in onCreate, so it is null before then; init and every listener below depend on
	 * onCreate having run first.
	 */
	SPref pre;

	private Activity mActivity;

	/**
	 * Stays null when the one-argument constructor is used, and then OK only closes the dialog.
	 */
	private ReadyListener readyListener;

	public Dialog_SettingCam(Activity mActivity, ReadyListener readyListener) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
		this.readyListener = readyListener;
	}

	public Dialog_SettingCam(Activity mActivity) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_settingcam);

		screenBrightness();
		setCanceledOnTouchOutside(true);
		// Must be created before init, which reads the stored settings through it.
		pre = new SPref(mActivity);
		init();
	}

	private void init() {

		Button btn = (Button) findViewById(R.id.btnOk);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Called before dismiss, so the caller can react while the dialog is still
				// showing; every setting is already saved.
				if (readyListener != null) {
					readyListener.onOk();
				}
				Dialog_SettingCam.this.dismiss();
			}
		});

		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton rQHD = (RadioButton) findViewById(com.atc.libgrid.R.id.radio0);
		RadioButton rHD = (RadioButton) findViewById(com.atc.libgrid.R.id.radio1);
		RadioButton rFullHD = (RadioButton) findViewById(com.atc.libgrid.R.id.radio2);
		RadioButton r2K = (RadioButton) findViewById(R.id.radio3);
		// A stored value that matches none of the four quality constants leaves every button
		// unchecked, and nothing is written until the user picks one.
		int quan = pre.getInt(Constant.KEY_QUANLITY, Constant.QUANLITY_DEFAULT);

		if (quan == Constant.QUANLITY_QHD)
			rQHD.setChecked(true);
		else if (quan == Constant.QUANLITY_HD)
			rHD.setChecked(true);
		else if (quan == Constant.QUANLITY_FULLHD)
			rFullHD.setChecked(true);
		else if (quan == Constant.QUANLITY_2k)
			r2K.setChecked(true);

		// Attached only after the saved choice is checked, so that restore does not trigger a
		// write.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Separate ifs, but a given id matches at most one, and an id that matches none
				// writes nothing.
				if (checkedId == com.atc.libgrid.R.id.radio0) {
					pre.set(Constant.KEY_QUANLITY, Constant.QUANLITY_QHD);
				}
				if (checkedId == com.atc.libgrid.R.id.radio1) {
					pre.set(Constant.KEY_QUANLITY, Constant.QUANLITY_HD);
				}
				if (checkedId == com.atc.libgrid.R.id.radio2) {
					pre.set(Constant.KEY_QUANLITY, Constant.QUANLITY_FULLHD);
				}
				if (checkedId == R.id.radio3) {
					pre.set(Constant.KEY_QUANLITY, Constant.QUANLITY_2k);
				}
			}
		});
		

		
		RadioGroup rg2 = (RadioGroup) findViewById(R.id.rg2);
		RadioButton cam0 = (RadioButton) findViewById(R.id.cam0);
		RadioButton cam1 = (RadioButton) findViewById(R.id.cam1);
		// Falls back to the back camera when nothing has been stored yet.
		int camtype = pre.getInt(Constant.KEY_CAM_STYLE, Constant.CAM_BACK);
		if (camtype == Constant.CAM_BACK)
			cam0.setChecked(true);
		else if (camtype == Constant.CAM_FONT)
			cam1.setChecked(true);

		rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.cam0) {
					pre.set(Constant.KEY_CAM_STYLE, Constant.CAM_BACK);
				}
				if (checkedId == R.id.cam1) {
					pre.set(Constant.KEY_CAM_STYLE, Constant.CAM_FONT);
				}
			}
		});
		
		
		// Each checkbox starts checked when no value is stored and then writes its new state on
		// every toggle.
		boolean isSound = pre.getBoolean(Constant.KEY_CAPTURESOUND, true);
		CheckBox cb1 = (CheckBox) findViewById(com.atc.libgrid.R.id.cb1);
		cb1.setChecked(isSound);
		cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				pre.set(Constant.KEY_CAPTURESOUND, isChecked);
			}
		});
		
		
		boolean isLong = pre.getBoolean(Constant.KEY_LongTouchCapture, true);
		CheckBox cb2 = (CheckBox) findViewById(R.id.cb2);
		cb2.setChecked(isLong);
		cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				pre.set(Constant.KEY_LongTouchCapture, isChecked);
			}
		});
		
		
		boolean isFace = pre.getBoolean(Constant.KEY_FaceDetection, true);
		CheckBox cb3 = (CheckBox) findViewById(R.id.cb3);
		cb3.setChecked(isFace);
		cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				pre.set(Constant.KEY_FaceDetection, isChecked);
			}
		});
		
		
	}

	private void screenBrightness() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// On the 0 to 1 scale, where 1 makes everything behind the dialog fully black.
		lp.dimAmount = 0.9f;
		getWindow().setAttributes(lp);
	}

	/**
	 * Fired once when OK is pressed, just before the dialog closes.
	 */
	public interface ReadyListener {
		public void onOk();
	}

}
