package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame and sticker lists' shared helper: the images 1.png to count.png of an asset folder.
 */
public class CenterList {
	public static List<Object_Photo> assets(String folder, int count) {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		for (int i = 1; i <= count; i++) {
			String path = folder + "/" + i + ".png";
			listItem.add(new Object_Photo(path, path, ""));
		}
		return listItem;
	}
}
