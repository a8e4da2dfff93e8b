/*
 * Describes one entry of a menu or list: a name, an icon, at most one content list or a click
 * listener, and a type code that callers switch on. Each constructor fixes the type, either to a
 * set constant or to a caller-supplied value, and leaves the unused lists null. Some constructors
 * also take a Context and restore the active flag from SPref under the key name + "sticker".
 * setActive writes that same key, so a flag set once is seen by any later instance built with the
 * same name.
 */
package com.bean;

import android.content.Context;
import android.view.View;

import com.garnevan.SPref;

import java.util.List;

public class Object_HL {
	/**
	 * Callback for the entry: onItemClick reports a click on one element of the entry's content at
	 * the given position, and onClick reports a click on the entry itself.
	 */
	public interface ReadyListener {
		public void onItemClick(View v, int position, Object_HL object);

		public void onClick(View v, Object_HL object);
	}

	private String name;
	private int icon;
	private List<Object_Photo> listPhoto = null;
	private List<String> listStr = null;
	private List<Object_SMS> listSms = null;
	private int type = -1;
	/**
	 * Starts true. It only changes when setActive is called or when a Context-taking constructor
	 * loads it from SPref.
	 */
	private boolean isActive = true;
	public static final int TYPE_PHOTO = 0, TYPE_STRING = 1, TYPE_SMS = 2,
			TYPE_Rate = 3, TYPE_MORE = 4, TYPE_ADDPHOTO = 5,
			TYPE_LISTENER = 6;
	public static final int TYPE_FREELIST = 7, TYPE_OVERLAY = 8,
			TYPE_SEPEACE = 9;
	public static final int TYPE_PHOTOSTRING = 10,TYPE_GRIDFRAMES=11,TYPE_FREELISTPHOTO=12;
	private ReadyListener readyListener;
	/**
	 * Position of the selected element within this entry's content. It starts at 0, and
	 * setSelectIndex does no range check against any list.
	 */
	private int selectIndex = 0;

	// TYPE_LISTENER
	public Object_HL(String name, int icon, ReadyListener readyListener,
			Context mContext, boolean isActive) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		this.readyListener = readyListener;
		this.type = TYPE_LISTENER;
		// The isActive argument is passed to SPref together with the key that setActive writes.
		this.isActive = new SPref(mContext).getBoolean(name + "sticker",
				isActive);
	}

	public Object_HL(String name, int icon, ReadyListener readyListener) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		this.readyListener = readyListener;
		this.type = TYPE_LISTENER;
	}

	public boolean isActive() {
		return isActive;
	}

	/**
	 * Updates the field and the stored value together. For a separator entry the name is null, so
	 * the key becomes "nullsticker" through string concatenation.
	 */
	public void setActive(Context mContext, boolean isActive) {
		this.isActive = isActive;
		new SPref(mContext).set(name + "sticker", isActive);
	}

	public Object_HL(String name, int icon, List<Object_Photo> listPhoto,
			List<String> listStr, List<Object_SMS> listSms) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = listPhoto;
		this.listStr = listStr;
		this.listSms = listSms;
		// The checks run in order and each later match overwrites the earlier one. With photo and
		// SMS lists both given, the type ends as TYPE_SMS. With all three lists null, the type
		// stays -1.
		if (this.listPhoto != null) {
			type = TYPE_PHOTO;
		}
		if (this.listStr != null) {
			type = TYPE_STRING;
		}
		if (this.listSms != null) {
			type = TYPE_SMS;
		}
	}

	public Object_HL(String name, int icon, List<Object_Photo> listPhoto,
			ReadyListener readyListener, int b) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = listPhoto;
		this.listStr = null;
		this.listSms = null;
		this.readyListener = readyListener;
		this.type = TYPE_OVERLAY;
	}

	public int getSelectIndex() {
		return selectIndex;
	}

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}

	public List<Object_Photo> getListPhoto() {
		return listPhoto;
	}

	public List<String> getListStr() {
		return listStr;
	}

	public List<Object_SMS> getListSms() {
		return listSms;
	}

	/**
	 * The type is stored as given and is not checked against the TYPE_ constants.
	 */
	public Object_HL(String name, int icon, List<Object_Photo> listPhoto,
			int type) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = listPhoto;
		this.listStr = null;
		this.listSms = null;
		this.type = type;
	}

	public Object_HL(String name, int icon, List<Object_Photo> listPhoto,
			int type, Context mContext, boolean isActive) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = listPhoto;
		this.listStr = null;
		this.listSms = null;
		this.type = type;
		this.isActive = new SPref(mContext).getBoolean(name + "sticker",
				isActive);
	}

	/**
	 * An SMS list given together with a listener yields TYPE_FREELIST, not the TYPE_SMS that the
	 * three-list constructor would pick.
	 */
	public Object_HL(String name, int icon, List<Object_SMS> listSms,
			ReadyListener readyListener) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = listSms;
		this.readyListener = readyListener;
		this.type = TYPE_FREELIST;
	}

	public Object_HL(String name, int icon, int type) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		this.type = type;
	}

	/**
	 * Separator entry: only the icon is set, and getName returns null.
	 */
	public Object_HL(int icon) {
		super();
		this.name = null;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		this.type = TYPE_SEPEACE;
	}

	public void setReadyListener(ReadyListener readyListener) {
		this.readyListener = readyListener;
	}

	public ReadyListener getReadyListener() {
		return readyListener;
	}
}
