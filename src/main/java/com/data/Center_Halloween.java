package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Halloween {
	public static List<Object_Photo> init() {
		return CenterList.assets("frames/center_halloween_init", 2);
	}
}
