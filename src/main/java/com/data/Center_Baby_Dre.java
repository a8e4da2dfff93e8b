package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Baby_Dre {
	public static List<Object_Photo> init() {
		return CenterList.assets("frames/center_baby_dre_init", 2);
	}
}
