package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Xmas {
	public static List<Object_Photo> initA() {
		return CenterList.assets("frames/center_xmas_inita", 2);
	}

	public static List<Object_Photo> initB() {
		return CenterList.assets("frames/center_xmas_initb", 2);
	}
}
