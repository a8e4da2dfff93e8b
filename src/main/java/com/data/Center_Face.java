package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Face {
	public static List<Object_Photo> initBaby() {
		return CenterList.assets("frames/center_face_initbaby", 2);
	}

	public static List<Object_Photo> initMen() {
		return CenterList.assets("frames/center_face_initmen", 2);
	}

	public static List<Object_Photo> initWomen() {
		return CenterList.assets("frames/center_face_initwomen", 2);
	}

	public static List<Object_Photo> initOther() {
		return CenterList.assets("frames/center_face_initother", 2);
	}
}
