package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * Frame lists, each a new list of the frames in its asset folder.
 */
public class Center_Love {
	public static List<Object_Photo> initLove() {
		return CenterList.assets("frames/center_love_initlove", 2);
	}

	public static List<Object_Photo> initValentine() {
		return CenterList.assets("frames/center_love_initvalentine", 2);
	}
}
