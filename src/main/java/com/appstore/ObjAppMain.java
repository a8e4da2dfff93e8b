package com.appstore;

import android.content.Context;

import com.data.ComonApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The app center's list, parsed from its JSON file: {"apps": [{"name", "package", "id", "icon",
 * "priority"}]}. Icon and apk paths are relative to the app center's base URL.
 */
public class ObjAppMain {
	private List<Object_AdsApps> listApp = new ArrayList<Object_AdsApps>();

	public ObjAppMain(String json, String baseUrl) throws JSONException {
		JSONArray apps = new JSONObject(json).getJSONArray("apps");
		for (int i = 0; i < apps.length(); i++) {
			JSONObject app = apps.getJSONObject(i);
			String id = app.getString("id");
			if (id.contains(".apk")) {
				id = baseUrl + id;
			}
			listApp.add(new Object_AdsApps(app.getString("package"), id, app.getString("name"),
					baseUrl + app.getString("icon"), app.optInt("priority", 0)));
		}
	}

	/** The apps other than this app itself, in the server's order; the list is kept, not copied. */
	public List<Object_AdsApps> getListNoRandom(Context mContext) {
		for (int i = listApp.size() - 1; i >= 0; i--) {
			if (listApp.get(i).getPackageName().equals(mContext.getPackageName())) {
				listApp.remove(i);
			}
		}
		return listApp;
	}

	/** A copy of getListNoRandom for a screen to sort. */
	public List<Object_AdsApps> getListAdsApp(Context mContext) {
		return new ArrayList<Object_AdsApps>(getListNoRandom(mContext));
	}

	/** The listed tattoo app, or null when there is none. */
	public Object_MenuApp getTattooApp(Context mContext) {
		for (Object_AdsApps app : getListNoRandom(mContext)) {
			if (app.getPackageName().contains(ComonApp.APP_TATTOOC)) {
				return app;
			}
		}
		return null;
	}

	/** Highest priority first. */
	public static class CProirity implements Comparator<Object_AdsApps> {
		@Override
		public int compare(Object_AdsApps a, Object_AdsApps b) {
			return Integer.compare(b.getPriority(), a.getPriority());
		}
	}
}
