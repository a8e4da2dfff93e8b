/*
 * Holds the app-wide static constants: preference keys, file names, counters, limits and
 * external-storage paths. It also offers small helpers that build save paths and per-package file
 * names. The save-path helpers read a user-chosen folder name from SPref and fall back to
 * FOLDER_DEFAULT. Several fields are public and non-final, such as SeverUSE, CountLoadImgError and
 * isACRA, so any class can change them and every reader sees the change.
 */
package com.data;

import android.content.Context;
import android.os.Environment;

import com.garnevan.SPref;

public class ComonApp {
	/**
	 * Being a compile-time false constant, any code guarded by this flag is left out by the
	 * compiler. It is separate from BuildConfig.DEBUG.
	 */
	public static final boolean DEBUG = false;
	public static final int RANDOM_ICON_APP = 3;
	public static String APP_CAMERA = "com.dormeza.hdcameraeditor";
	public static String APP_TATTOO = "com.dormeza.tattooforphoto";
	public static String APP_TATTOOC = ".tattoo";
	public static String APP_MEME = "com.dormeza.mememakerpro";
	public static String APP_MEMEC = ".meme";
	public static boolean isACRA = false;
	public static boolean SHOWFRAMES_START = true;
	/**
	 * Constant also declares DEFAULT_COUNT_FRAME, with the value 70. Which value a caller gets
	 * depends on the class it names.
	 */
	public static final int DEFAULT_COUNT_FRAME = 100;
	public static final String CATEGORY_ID = "CATEGORY_ID";
	public static final String ITEM_ID = "ITEM_ID";
	public static final String HDPhotoEditorPackage = "com.dormeza.hdphotoeditor";
	public static final String Wallpaper_PACKAGE = "at.software.vn.wallpaperhd";
	public static final String ACTION_HDPhotoEditor = "go.com.dormeza.hdphotoeditor";
	public static final String ACTION_MULTIPLE_PICK = "at.ACTION_MULTIPLE_PICK";
	public static final String ACTION_PICK = "at.ACTION_PICK";
	public static final String IMG_TEMP_FILE = "temp.jpg";
	public static final String FOLDER_DEFAULT = "HD Photo";
	public static final String SHORT_FOLDER = "Store/Pictures/";
	public static final String defaultCaptionFont = "fonts/Wisdom.otf";
	public static final int DEFAULT_COUNT_RATE = 70;
	public static final String KEY_COUNT_CLOSE = "KEY_COUNT_CLOSE";
	public static final String KEY_COUNT_SAVE = "KEY_COUNT_SAVE";
	public static final String KEY_COUNT_MAIN_POPUP = "KEY_COUNT_MAIN_POPUP";
	public static final String KEY_START_MCPOPUP = "KEY_START_MCPOPUP";
	public static final String KEY_MAX_MORE = "KEY_MAX_MORE";
	public static String KEY_LANGUAGE = "KEY_LANGUAGE";
	public static final String KEY_SMSTEXT_DIALOG = "KEY_SMSTEXT_DIALOG";
	public static final String KEY_DIALOGVIDEOAD = "KEY_DIALOGVIDEOAD";
	public static String KEY_POLICY = "KEY_POLICY";
	public static final String KEY_PRO = "KEY_PRO";
	public static String KEY_ISSTICKERSHOW = "KEY_ISSTICKERSHOW";
	public static final String KEY_VERSION = "KEY_VERSION";
	public static String KEY_COUNT_RATE = "KEY_COUNT_RATE";
	public static final String KEY_RATE = "KEY_RATE";
	public static String KEY_SHARE = "KEY_SHARE";
	public static final String KEY_TUT = "KEY_TUT";
	public static String KEY_REVIEW = "KEY_REVIEW";
	public static String KEY_REMEMBER_DIALOGALERT = "KEY_REMEMBER_DIALOGALERT";
	public static final String FILESTORE = "setting_atx.obj";
	public static final String FILESTOREURL = "atsoftware.txt";
	public static final String FILE_FAVORIS = "favoris.atsoft";
	public static final String FILE_HISTORY = "history.atsoft";
	public static final int COUNT_DIALOG_POPUP = 7;
	public static final int EXIT_SHOW_POPUP = 2;
	public static final int RANDOM_SHOW_POPUP = 4;
	public static final int COUNT_MAIN_POPUP = 4;
	public static String KEY_CLASS = "KEY_CLASS";
	public static final String KEY_PATCH_PICTURE = "KEY_PATCH_PICTURE";
	public static final String KEY_PATCH_SHORT = "KEY_PATCH_SHORT";
	public static final int START_SHOW_POPUP = 0;
	public static final int TIMEOUT_CONNECTION = 8;
	public static final int DEFAULT = -1;
	public static final int HIDE = -2;
	public static final String MAX_RECENT = "MAX_RECENT";
	/**
	 * Fallback limit used with the MAX_RECENT preference key.
	 */
	public static final int MAX_RECENT_Default = 75;
	
	public static final int NUMLOAD = 20;
	public static final int MAX_SHOWNEW = 7;
	public static final String KEY_BORDER_SIZE = "KEY_BORDER_SIZE";
	public static final String KEY_BORDER2_SIZE = "KEY_BORDER2_SIZE";
	public static final String KEY_TEXTSIZE ="KEY_TEXTSIZE";
	public static final String KEY_FOLDERNAME="KEY_FOLDERNAME";
	public static final String KEY_SHOWFRAMES_START="KEY_SHOWFRAMES_START";
	public static final String KEY_SOUND = "KEY_SOUND";
	public static final String KEY_BORDERPic_SIZE = "KEY_BORDERPic_SIZE";
	public static final String KEY_BORDERPic_COLOR = "KEY_BORDERPic_COLOR";
	public static final String focus = "-focus";
	public static final String camera = "-camera";
	public static final String meme = "-meme";
	public static final String tattoo = "-tattoo";
	public static final String AvarySecretKey = "YOUR_AVIARY_SECRET_KEY";
	public static final String KeyMobicore = "YOUR_MOBICORE_KEY";
	public static final String KeyStartAPPDevID = "YOUR_STARTAPP_DEV_ID";
	public static final int MAX_WIDTH_PHOTO = 1080;
	/**
	 * Evaluates to 2 * 1000 = 2000.
	 */
	public static final int DELAY_SHOWVIDEODIALOG = 2 * 1000;
	public static final int MAX_VIDEODIALOG_COUNT = 30;
	/**
	 * Mutable static state with no synchronization. Its value lasts only as long as the process.
	 */
	public static int SeverUSE = 1;
	public static int CountLoadImgError = 0;

	/** Get Environment **/
	public static final String SDCARD_TEMP_FILE = Environment.getExternalStorageDirectory().toString() + "/Android/temp/";
	/**
	 * Built once, when the class is initialised, from the external storage root with "/Pictures/"
	 * appended. save paths are built on top of it.
	 */
	public static final String FOLDERSD = Environment.getExternalStorageDirectory().toString() + "/Pictures/";

	/** Get base file names **/
	public static String getFILEBASE() {
		return "appat3.txt";
	}

	public static String getFILEAPP() {
		return "setting3.obj";
	}

	/**
	 * With no folder name stored, this yields FOLDERSD + "HD Photo/". If the stored name is
	 * "Mine", it yields FOLDERSD + "Mine/".
	 */
	public static String getPathToSave(Context mContext) {
		return FOLDERSD + new SPref(mContext).getString(ComonApp.KEY_FOLDERNAME, ComonApp.FOLDER_DEFAULT) + "/";
	}

	/**
	 * Same folder name as getPathToSave, but relative. The default case gives "Store/Pictures/HD
	 * Photo/".
	 */
	public static String getPathShort(Context mContext) {
		return SHORT_FOLDER + new SPref(mContext).getString(ComonApp.KEY_FOLDERNAME, ComonApp.FOLDER_DEFAULT) + "/";
	}

	/**
	 * Every "com.dormeza." in the package name is removed. For "com.dormeza.hdcameraeditor" the
	 * result is "hdcameraeditor.recent".
	 */
	public static String getRecentFileName(Context mContext) {
		return mContext.getPackageName().replace("com.dormeza.", "") + ".recent";
	}

	/**
	 * Same prefix removal as getRecentFileName, with ".m.recent" as the suffix.
	 */
	public static String getRecentSMSFileName(Context mContext) {
		return mContext.getPackageName().replace("com.dormeza.", "") + ".m.recent";
	}

	/**
	 * Same prefix removal again, with ".t.recent" as the suffix.
	 */
	public static String getRecentTattooFileName(Context mContext) {
		return mContext.getPackageName().replace("com.dormeza.", "") + ".t.recent";
	}

	public static String getHDPhotoEditorPackage() {
		return HDPhotoEditorPackage;
	}
	
	/**
	 * Returns true if any of the three substrings appears anywhere in the name. The match is
	 * case-sensitive, and a null name throws NullPointerException.
	 */
	public static boolean getOtherPhotoEditorPackage(String packageName){
		return packageName.contains("photoeditorwonderful") || packageName.contains("hdphotoeditor") || packageName.contains("magicphotoeditor") ;
	}
	
	public static String getHDPhotoEditorName() {
		return "HD Photo Editor";
	}
}
