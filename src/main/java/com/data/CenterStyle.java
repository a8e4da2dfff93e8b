/*
 * Gives each of the seven sticker sets as a new two-entry list from CenterList.assets: files 1.png
 * and 2.png of its folder under stickers, each used as both thumbnail and full image.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Sticker lists, each a new list of the stickers in its asset folder.
 */
public class CenterStyle {
	public static List<Object_Photo> listStyleMu() {
		return CenterList.assets("stickers/centerstyle_liststylemu", 2);
	}

	public static List<Object_Photo> listStyleToc() {
		return CenterList.assets("stickers/centerstyle_liststyletoc", 2);
	}

	public static List<Object_Photo> listStyleGlass() {
		return CenterList.assets("stickers/centerstyle_liststyleglass", 2);
	}

	public static List<Object_Photo> listStyleRau() {
		return CenterList.assets("stickers/centerstyle_liststylerau", 2);
	}

	public static List<Object_Photo> listHand() {
		return CenterList.assets("stickers/centerstyle_listhand", 2);
	}

	public static List<Object_Photo> listEar() {
		return CenterList.assets("stickers/centerstyle_listear", 2);
	}

	public static List<Object_Photo> listTattoo() {
		// The paths are built, not checked, so each folder must hold files named 1.png and 2.png.
		return CenterList.assets("stickers/centerstyle_listtattoo", 2);
	}
}
