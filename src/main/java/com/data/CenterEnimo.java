/*
 * Gives each sticker set as a new list built by CenterList.assets from its folder under stickers
 * with a count of 2. Each list therefore holds 1.png and 2.png as asset URLs, each used for both
 * thumbnail and full image.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Sticker lists, each a new list of the stickers in its asset folder.
 */
public class CenterEnimo {
	public static List<Object_Photo> listEnimoMeme() {
		return CenterList.assets("stickers/centerenimo_listenimomeme", 2);
	}

	public static List<Object_Photo> listVangDen() {
		return CenterList.assets("stickers/centerenimo_listvangden", 2);
	}

	public static List<Object_Photo> listEnimo2() {
		return CenterList.assets("stickers/centerenimo_listenimo2", 2);
	}

	public static List<Object_Photo> listNoenFull() {
		return CenterList.assets("stickers/centerenimo_listnoenfull", 2);
	}

	public static List<Object_Photo> listEnimoAnimal() {
		return CenterList.assets("stickers/centerenimo_listenimoanimal", 2);
	}

	public static List<Object_Photo> listEnimo3() {
		return CenterList.assets("stickers/centerenimo_listenimo3", 2);
	}

	public static List<Object_Photo> listEnimoChibi() {
		return CenterList.assets("stickers/centerenimo_listenimochibi", 2);
	}

	public static List<Object_Photo> listHalloFull() {
		return CenterList.assets("stickers/centerenimo_listhallofull", 2);
	}
}
