/*
 * Groups the constants for the photo resource folder, intent and preference keys, output quality
 * codes and camera ids.
 */
package com.data;

import android.os.Environment;

public class Constant {
	public static final String FOLDERRESOURCE = "HD Photo";
	public static final String PATHSHORT = "Store/Pictures/" + FOLDERRESOURCE;
	/**
	 * Resolves to the same directory that ComonApp.getPathToSave returns when no folder name is
	 * stored.
	 */
	public static final String FOLDERSDCARDIMAGE = Environment.getExternalStorageDirectory().toString() + "/Pictures/" + FOLDERRESOURCE + "/";
	public static final String LIST_PHOTO = "LIST_PHOTO";
	public static final String ID_LAYOUT = "ID_LAYOUT";
	public static final String ID_FRAME = "ID_FRAME";
	public static final String KeyAdmob = "YOUR_ADMOB_AD_UNIT_ID";
	public static final String KEYStartApp_AppId = "YOUR_STARTAPP_APP_ID";
	public static final String AdBuddizID = "YOUR_ADBUDDIZ_ID";
	/**
	 * The codes do not follow resolution order: QHD is 0, HD is 1, FULLHD is 2 and 2k is 3. The
	 * default, QUANLITY_FULLHD, is therefore 2.
	 */
	public static final int QUANLITY_HD = 1, QUANLITY_2k = 3, QUANLITY_QHD = 0, QUANLITY_FULLHD = 2;
	public static final int QUANLITY_DEFAULT = QUANLITY_FULLHD;
	public static final String KEY_QUANLITY = "KEY_QUANLITY";
	public static final String KEY_LongTouchCapture = "KEY_LongTouchCapture";
	public static final String KEY_FaceDetection = "KEY_FaceDetection";
	public static final String KEY_CAM_STYLE = "KEY_CAM_STYLE";
	public static final String KEY_APPLYALLTEXT = "KEY_APPLYALLTEXT";
	public static final String KEY_CAPTURESOUND = "KEY_CAPTURESOUND";
	public static final int DEFAULT_COUNT_FRAME = 70;
	public static final String NUM_SLOT = "NUM_SLOT";
	/**
	 * 0 selects the back camera and 1 the front one, by these names.
	 */
	public static final int CAM_BACK = 0, CAM_FONT = 1;
}
