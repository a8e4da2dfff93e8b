/*
 * startDownload runs download on a new thread and posts the result back to the main thread through
 * a Handler; there, a missing file gives a toast and a finished one is opened with the apk MIME
 * type for installing. download creates the folder, names the file after the URL's last path
 * segment and streams into it with get, deleting the file on any IOException. get is public and
 * static and can stream any URL into any OutputStream.
 */
package com.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.data.ComonApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an apk into a folder off the UI thread, then offers to install it.
 */
public class DownloadControl {
	public static final String APK_TYPE = "application/vnd.android.package-archive";

	public void startDownload(final Context mContext, final String url, final String folder, String className) {
		// Bound to the main looper, so the toast and startActivity run on the UI thread whichever
		// thread called startDownload.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final File file = download(url, folder);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (file == null) {
							Toast.makeText(mContext, "Download failed", Toast.LENGTH_SHORT).show();
							return;
						}
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.fromFile(file), APK_TYPE);
						// Starting an activity from a context that is not an Activity requires
						// this flag.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// With no app able to handle the apk intent, nothing happens.
						try {
							mContext.startActivity(intent);
						} catch (ActivityNotFoundException e) {
						}
					}
				});
			}
		}).start();
	}

	private File download(String url, String folder) {
		File dir = new File(folder);
		// mkdirs is tried only when the folder is missing; if it fails, no request is made and
		// null reports the failure.
		if (!dir.isDirectory() && !dir.mkdirs())
			return null;
		// The file is named after the URL's last path segment, e.g. .../files/app.apk → app.apk;
		// an existing file of that name is overwritten.
		File file = new File(dir, Uri.parse(url).getLastPathSegment());
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				get(url, out);
			} finally {
				// Closed in finally, so the file is released even when get throws and before the
				// catch deletes it.
				out.close();
			}
			return file;
		} catch (IOException e) {
			// Removes the partly written file so a failed download does not leave a truncated apk
			// for the installer.
			file.delete();
			return null;
		}
	}

	/** Writes what the URL serves to out, with ComonApp.TIMEOUT_CONNECTION seconds to connect and read. */
	public static void get(String url, OutputStream out) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Seconds to milliseconds, e.g. a TIMEOUT_CONNECTION of 30 gives 30000 ms for each
			// timeout.
			connection.setConnectTimeout(ComonApp.TIMEOUT_CONNECTION * 1000);
			connection.setReadTimeout(ComonApp.TIMEOUT_CONNECTION * 1000);
			// Any status other than 200 throws, which download turns into a deleted file and null.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + connection.getResponseCode());
			InputStream in = connection.getInputStream();
			byte[] buffer = new byte[8192];
			int n;
			// Copies in 8 KB chunks until read reports the end of the stream.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
		} finally {
			connection.disconnect();
		}
	}
}
