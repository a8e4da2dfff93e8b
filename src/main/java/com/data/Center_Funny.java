/*
 * Gives the eight frame sets of this group, each a new list from CenterList.assets holding 1.png
 * and 2.png of its folder under frames. Thumbnail and full image share one asset URL, and a fresh
 * list comes back on every call.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Funny {
	public static List<Object_Photo> initFun() {
		return CenterList.assets("frames/center_funny_initfun", 2);
	}

	public static List<Object_Photo> initGroup() {
		return CenterList.assets("frames/center_funny_initgroup", 2);
	}

	public static List<Object_Photo> initAnimal() {
		return CenterList.assets("frames/center_funny_initanimal", 2);
	}

	public static List<Object_Photo> initElectric() {
		return CenterList.assets("frames/center_funny_initelectric", 2);
	}

	public static List<Object_Photo> initClem() {
		return CenterList.assets("frames/center_funny_initclem", 2);
	}

	public static List<Object_Photo> initGirl() {
		return CenterList.assets("frames/center_funny_initgirl", 2);
	}

	public static List<Object_Photo> initBill() {
		return CenterList.assets("frames/center_funny_initbill", 2);
	}

	public static List<Object_Photo> initCartoon() {
		return CenterList.assets("frames/center_funny_initcartoon", 2);
	}
}
