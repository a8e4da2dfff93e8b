/*
 * Static file helpers: deleting a path, turning a content Uri into a file path through the content
 * resolver, and collecting image files below folders. listImages walks each folder recursively
 * with addImages into one shared list, sorts the whole list by modification time and converts it
 * to absolute paths.
 */
package com.garnevan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileManager {

	/**
	 * Returns File.delete's result, which is false when nothing was removed, including when the
	 * path does not exist.
	 */
	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}

	/** The file path behind a content Uri (MediaStore's DATA column), or null when there is none. */
	public static String getPathFromURI(Context mContext, Uri uri) {
		Cursor cursor = mContext.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		// query can return null, for example when no provider answers the Uri.
		if (cursor == null)
			return null;
		try {
			int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			// A result with no DATA column or no rows gives null instead of an exception.
			if (column < 0 || !cursor.moveToFirst())
				return null;
			return cursor.getString(column);
		} finally {
			// Closed in finally on every return path.
			cursor.close();
		}
	}

	/** The paths of the image files (jpg, jpeg, png) under the folders, newest first. */
	public static List<String> listImages(File... folders) {
		List<File> files = new ArrayList<File>();
		// Files from all folders go into one list before sorting, so the order is newest first
		// across folders, not per folder.
		for (File folder : folders) {
			addImages(folder, files);
		}
		Collections.sort(files, new Comparator<File>() {
			@Override
			public int compare(File f1, File f2) {
				// The arguments are swapped so larger (newer) times sort first; Long.compare
				// avoids the overflow that subtracting the times could cause.
				return Long.compare(f2.lastModified(), f1.lastModified());
			}
		});
		List<String> paths = new ArrayList<String>();
		for (File file : files) {
			paths.add(file.getAbsolutePath());
		}
		return paths;
	}

	private static void addImages(File folder, List<File> files) {
		File[] children = folder.listFiles();
		// listFiles returns null for something that is not a folder or cannot be read, so such
		// entries add nothing.
		if (children == null)
			return;
		for (File child : children) {
			// Lower-casing makes the extension match case-insensitive, e.g. IMG.JPG counts.
			String name = child.getName().toLowerCase();
			if (child.isDirectory()) {
				addImages(child, files);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				files.add(child);
			}
		}
	}
}
