package com.data;

import android.graphics.Color;

import com.bean.Object_SMS;
import com.dormeza.hdcameraeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The message styles: a bubble background and the text colour on it.
 */
public class CenterMes {
	public static List<Object_SMS> listMessage() {
		List<Object_SMS> listItem = new ArrayList<Object_SMS>();
		listItem.add(new Object_SMS(R.drawable.sms_1, Color.BLACK));
		listItem.add(new Object_SMS(R.drawable.sms_2, Color.WHITE));
		listItem.add(new Object_SMS(R.drawable.sms_3, Color.BLACK));
		return listItem;
	}
}
