/*
 * Wraps one SharedPreferences file named after the package and private to the app. The getters
 * return the given default when a key is missing; each setter opens its own editor and commits
 * synchronously on the calling thread, ignoring commit's result.
 */
package com.garnevan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one preferences file. Every set is saved at once.
 */
public class SPref {
	private SharedPreferences pref;

	public SPref(Context mContext) {
		pref = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defValue) {
		return pref.getInt(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return pref.getBoolean(key, defValue);
	}

	public String getString(String key, String defValue) {
		return pref.getString(key, defValue);
	}

	/**
	 * Reading a key back with a getter of a different type than it was stored with throws
	 * ClassCastException.
	 */
	public void set(String key, int value) {
		pref.edit().putInt(key, value).commit();
	}

	public void set(String key, boolean value) {
		pref.edit().putBoolean(key, value).commit();
	}

	public void set(String key, String value) {
		pref.edit().putString(key, value).commit();
	}
}
