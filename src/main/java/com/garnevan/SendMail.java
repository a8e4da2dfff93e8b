/*
 * Opens an email app addressed to the supportMail string with the app name as subject; with no
 * email app installed the call does nothing.
 */
package com.garnevan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.atc.libapp.R;

public class SendMail {
	public static void send(Activity mActivity) {
		// ACTION_SENDTO with a mailto: Uri limits the choice to email apps.
		Intent intent = new Intent(Intent.ACTION_SENDTO,
				Uri.parse("mailto:" + mActivity.getString(R.string.supportMail)));
		intent.putExtra(Intent.EXTRA_SUBJECT, mActivity.getString(R.string.app_name));
		try {
			mActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
}
