package com.garnevan;

import android.app.Dialog;
import android.view.WindowManager;

public class DialogFuns {
	/** Dims the content behind the dialog, as Dialog_SettingCam does. */
	public static void screenBrightness(Dialog dialog) {
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.dimAmount = 0.9f;
		dialog.getWindow().setAttributes(lp);
	}
}
