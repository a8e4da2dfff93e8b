/*
 * Gives each of the sixteen sticker sets as a new list from CenterList.assets. Every method passes
 * its own folder under stickers and a count of 2, so a caller gets two entries, 1.png and 2.png,
 * whose thumbnail and full URLs are the same asset path. Because the list is new on each call, a
 * caller may change it without affecting later calls.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Sticker lists, each a new list of the stickers in its asset folder.
 */
public class CenterSticker {
	public static List<Object_Photo> listStickerChat() {
		return CenterList.assets("stickers/centersticker_liststickerchat", 2);
	}

	public static List<Object_Photo> listStickyBubblefeel() {
		return CenterList.assets("stickers/centersticker_liststickybubblefeel", 2);
	}

	public static List<Object_Photo> listStickyTag() {
		return CenterList.assets("stickers/centersticker_liststickytag", 2);
	}

	public static List<Object_Photo> listStickyCute() {
		return CenterList.assets("stickers/centersticker_liststickycute", 2);
	}

	public static List<Object_Photo> listStickyTrace() {
		return CenterList.assets("stickers/centersticker_liststickytrace", 2);
	}

	public static List<Object_Photo> listStickyValentine() {
		return CenterList.assets("stickers/centersticker_liststickyvalentine", 2);
	}

	public static List<Object_Photo> listStickyFlower() {
		return CenterList.assets("stickers/centersticker_liststickyflower", 2);
	}

	public static List<Object_Photo> listLoveAll() {
		return CenterList.assets("stickers/centersticker_listloveall", 2);
	}

	public static List<Object_Photo> listStickyGauBong() {
		return CenterList.assets("stickers/centersticker_liststickygaubong", 2);
	}

	public static List<Object_Photo> listStickyAndroidEmoji() {
		return CenterList.assets("stickers/centersticker_liststickyandroidemoji", 2);
	}

	public static List<Object_Photo> listStickyEmoji4() {
		return CenterList.assets("stickers/centersticker_liststickyemoji4", 2);
	}

	public static List<Object_Photo> listStickyEmoji5() {
		return CenterList.assets("stickers/centersticker_liststickyemoji5", 2);
	}

	public static List<Object_Photo> listStickyWhiteBorder() {
		return CenterList.assets("stickers/centersticker_liststickywhiteborder", 2);
	}

	public static List<Object_Photo> listStickySnownman() {
		return CenterList.assets("stickers/centersticker_liststickysnownman", 2);
	}

	public static List<Object_Photo> listStickyPanda() {
		return CenterList.assets("stickers/centersticker_liststickypanda", 2);
	}

	/**
	 * Adding stickers to a folder also needs the count raised here, since only numbered files up
	 * to the count are listed.
	 */
	public static List<Object_Photo> listStickyTree() {
		return CenterList.assets("stickers/centersticker_liststickytree", 2);
	}
}
