package com.appstore;

/**
 * An app of the app center as the lists show it. A package id that contains ".apk" is the URL of
 * the app's apk; otherwise the app is opened in the store.
 */
public class Object_AdsApps extends Object_MenuApp {
	private String iconUrl;
	private String name1;
	private String packageId;
	private int priority;

	public Object_AdsApps(String packageName, String packageId, String name1, String iconUrl, int priority) {
		super(packageName);
		this.packageId = packageId;
		this.name1 = name1;
		this.iconUrl = iconUrl;
		this.priority = priority;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getName1() {
		return name1;
	}

	public String getPackageId() {
		return packageId;
	}

	public int getPriority() {
		return priority;
	}
}
