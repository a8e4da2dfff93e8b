/*
 * Gives the eight flower frame sets, each a new list on every call from CenterList.assets. Each
 * list holds 1.png and 2.png of its folder under frames, with thumbnail and full image sharing one
 * asset URL.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Flower {
	public static List<Object_Photo> initGreen() {
		return CenterList.assets("frames/center_flower_initgreen", 2);
	}

	public static List<Object_Photo> initPink() {
		return CenterList.assets("frames/center_flower_initpink", 2);
	}

	public static List<Object_Photo> initPuple() {
		return CenterList.assets("frames/center_flower_initpuple", 2);
	}

	public static List<Object_Photo> initRed() {
		return CenterList.assets("frames/center_flower_initred", 2);
	}

	public static List<Object_Photo> initYealow() {
		return CenterList.assets("frames/center_flower_inityealow", 2);
	}

	public static List<Object_Photo> initBlue() {
		return CenterList.assets("frames/center_flower_initblue", 2);
	}

	public static List<Object_Photo> initWhite() {
		return CenterList.assets("frames/center_flower_initwhite", 2);
	}

	public static List<Object_Photo> initOther() {
		return CenterList.assets("frames/center_flower_initother", 2);
	}
}
