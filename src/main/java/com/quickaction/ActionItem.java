package com.quickaction;

/**
 * One entry of a QuickAction: id, title (a string or a string resource) and icon.
 */
public class ActionItem {
	private int actionId;
	private int titleRes;
	private String title;
	private int icon;

	public ActionItem(int actionId, int titleRes, int icon) {
		this.actionId = actionId;
		this.titleRes = titleRes;
		this.icon = icon;
	}

	public ActionItem(int actionId, String title, int icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}
}
