package com.bean;

/**
 * A drawable resource with a colour: a border, or a message style's background and text colour.
 */
public class Object_SMS {
	private int res;
	private int color;

	public Object_SMS(int res, int color) {
		this.res = res;
		this.color = color;
	}

	public int getRes() {
		return res;
	}

	public int getColor() {
		return color;
	}
}
