/*
 * Opens an app's page in the store app through a market link, and checks whether a package is
 * installed.
 */
package com.appstore;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class InstallFuns {
	private Activity mActivity;

	public InstallFuns(Activity mActivity) {
		this.mActivity = mActivity;
	}

	/** Opens the app's store page. */
	public void goToAppGP(String packageName, String packageId) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		// When no app can handle the market link, the exception is swallowed and nothing opens.
		try {
			mActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	public static boolean isInstalled(Context mContext, String packageName) {
		try {
			// Throws NameNotFoundException for a package that is not installed, which the catch
			// turns into false.
			mContext.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
