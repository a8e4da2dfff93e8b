package com.bean;

/**
 * A frame category: id, name, thumbnail resource and frame count (-1: an app to download).
 */
public class Object_Frames {
	private int id;
	private String name;
	private int res;
	private int count;

	public Object_Frames(int id, String name, int res, int count) {
		this.id = id;
		this.name = name;
		this.res = res;
		this.count = count;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getRes() {
		return res;
	}

	public int getCount() {
		return count;
	}
}
