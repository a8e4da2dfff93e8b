package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Border {
	public static List<Object_Photo> luxury() {
		return CenterList.assets("frames/center_border_luxury", 2);
	}

	public static List<Object_Photo> border() {
		return CenterList.assets("frames/center_border_border", 2);
	}

	public static List<Object_Photo> old() {
		return CenterList.assets("frames/center_border_old", 2);
	}

	public static List<Object_Photo> color() {
		return CenterList.assets("frames/center_border_color", 2);
	}
}
