package com.appstore;

import android.app.Activity;
import android.content.Context;

import com.atc.libapp.R;
import com.data.ComonApp;
import com.download.DownloadControl;

import java.io.ByteArrayOutputStream;

public class CommonStore {
	/** The app center's list once it has been loaded. */
	public static ObjAppMain appCenter;

	/**
	 * Downloads and parses the app center's list and keeps it in appCenter. Returns null when it
	 * can't be had.
	 */
	public ObjAppMain getMenuAppCenter(Context mContext) {
		String baseUrl = mContext.getString(R.string.appCenterUrl);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DownloadControl.get(baseUrl + ComonApp.getFILEBASE(), out);
			appCenter = new ObjAppMain(out.toString("UTF-8"), baseUrl);
			return appCenter;
		} catch (Exception e) {
			return null;
		}
	}

	/** This app's store page. */
	public static void gotoDetailApp(Activity mActivity) {
		gotoDetailApp(mActivity, mActivity.getPackageName());
	}

	public static void gotoDetailApp(Activity mActivity, String packageName) {
		new InstallFuns(mActivity).goToAppGP(packageName, packageName);
	}
}
