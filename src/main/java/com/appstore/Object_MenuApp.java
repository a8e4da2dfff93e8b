package com.appstore;

/**
 * An app of the app center, by its package.
 */
public class Object_MenuApp {
	private String packageName;

	public Object_MenuApp(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}
}
