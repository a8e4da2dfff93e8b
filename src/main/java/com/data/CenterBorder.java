/*
 * Builds the border choices as a new list on each call. Entry 0 is the empty choice with a
 * transparent colour, and the three borders after it use black.
 */
package com.data;

import android.graphics.Color;

import com.bean.Object_SMS;
import com.dormeza.hdcameraeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The borders around the photo. Item 0 means no border.
 */
public class CenterBorder {
	public static List<Object_SMS> frameList() {
		List<Object_SMS> listItem = new ArrayList<Object_SMS>();
		listItem.add(new Object_SMS(R.drawable.none, Color.TRANSPARENT));
		listItem.add(new Object_SMS(R.drawable.border_1, Color.BLACK));
		listItem.add(new Object_SMS(R.drawable.border_2, Color.BLACK));
		listItem.add(new Object_SMS(R.drawable.border_3, Color.BLACK));
		return listItem;
	}
}
