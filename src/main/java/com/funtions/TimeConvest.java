package com.funtions;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class TimeConvest {
	/** The date in the device's date format. */
	public static String getTimeString(Context mContext, Calendar calendar) {
		return DateFormat.getDateFormat(mContext).format(calendar.getTime());
	}
}
