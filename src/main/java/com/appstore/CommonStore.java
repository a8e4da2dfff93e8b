package com.appstore;

import android.app.Activity;
import android.content.Context;

import com.atc.libapp.R;
import com.data.ComonApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CommonStore {
	/** The app center's list once it has been loaded. */
	public static ObjAppMain appCenter;

	/**
	 * Downloads and parses the app center's list and keeps it in appCenter. Returns null when it
	 * can't be had.
	 */
	public ObjAppMain getMenuAppCenter(Context mContext) {
		String baseUrl = mContext.getString(R.string.appCenterUrl);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(baseUrl + ComonApp.getFILEBASE()).openConnection();
			connection.setConnectTimeout(ComonApp.TIMEOUT_CONNECTION * 1000);
			connection.setReadTimeout(ComonApp.TIMEOUT_CONNECTION * 1000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			appCenter = new ObjAppMain(out.toString("UTF-8"), baseUrl);
			return appCenter;
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	/** This app's store page. */
	public static void gotoDetailApp(Activity mActivity) {
		gotoDetailApp(mActivity, mActivity.getPackageName());
	}

	public static void gotoDetailApp(Activity mActivity, String packageName) {
		new InstallFuns(mActivity).goTOAppGP(packageName, packageName);
	}
}
