/*
 * Static helpers an activity calls to fill its ad views and its options menu. showBanner links the
 * banner's ready signal to swapping a loading label for a heading. fillAds puts one promoted app's
 * icon, name and store button into the views named by the given ids. showMenu builds a popup menu
 * and sends each chosen item to a dialog, an activity or a store page. Each view is looked up in
 * the passed activity and skipped when absent, so a layout can leave some of them out.
 */
package com.garnevan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.appstore.CommonStore;
import com.appstore.InstallFuns;
import com.appstore.Object_AdsApps;
import com.atc.libapp.R;
import com.dialog.Dialog_AboutUs;
import com.dialog.Dialog_Setting;
import com.dialog.Dialog_UpdateApp;
import com.main.AppActivity;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class MainActivityFuns {

	/**
	 * With no banner view, nothing is done at all; the loading label is optional and only shows
	 * its text until the banner reports ready.
	 */
	public static void showBanner(final Activity mActivity) {
		AdsBanner banner = (AdsBanner) mActivity.findViewById(R.id.bannerView);
		final TextView text = (TextView) mActivity
				.findViewById(R.id.tvwRecomandforyou);

		if (banner == null)
			return;

		if(text!=null)
			text.setText("Advertisements Loading");

		banner.setReadyListener(new AdsBanner.ReadyListener() {
			@Override
			public void onReady() {

				// The heading is looked up only when the ready signal arrives, and hiding the
				// label at that point ends the loading text.
				TextView top = (TextView) mActivity
						.findViewById(R.id.tvwTopSoftware);
				if (top != null) {
					top.setVisibility(View.VISIBLE);
				}

				if(text!=null)
					text.setVisibility(View.GONE);
			}
		});

		banner.show();
	}

	public static void fillAds(final Activity mActivity, int idadspanel,
			int idimg,  int idname, int idbtn, final Object_AdsApps app,
			int tvwTitleGroupAd) {
		// A null app returns before any view is touched, so the panel and title keep whatever
		// visibility they had.
		if (app == null)
			return;
		VisiableView.set(mActivity, idadspanel, View.VISIBLE);
		VisiableView.set(mActivity, tvwTitleGroupAd, View.VISIBLE);
		// set image
		ImageView img = (ImageView) mActivity.findViewById(idimg);
		if (img != null) {
			// Picasso loads the icon in the background at low priority, shows the placeholder
			// meanwhile and fades the image in over 200 ms.
			Picasso.with(mActivity).load(app.getIconUrl())
					.priority(Picasso.Priority.LOW).fade(200L)
					.placeholder(R.drawable.bg_loadingimage_green)
					.into(img);
		}

		// set name
		TextView name = (TextView) mActivity.findViewById(idname);
		if (name != null) {
			name.setText(app.getName1());
		}
		Button btn = (Button) mActivity.findViewById(idbtn);
		if (btn != null) {
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new InstallFuns is made on each click and opens the app by its package
					// name and id.
					InstallFuns funs = new InstallFuns(mActivity);
					funs.goToAppGP(app.getPackageName(), app.getPackageId());
				}
			});
		}
	}

	public static void loadCAD(final Activity mActivity) {

		// The list from appCenter is shuffled in place; a null or empty list is left alone, and no
		// value is returned.
		if (CommonStore.appCenter != null) {
			List<Object_AdsApps> listItem = CommonStore.appCenter
					.getListNoRandom(mActivity);
			if (listItem != null && listItem.size() > 0) {
				Collections.shuffle(listItem);
			}

		}
	}

	public static void showMenu(final Activity mActivity, View view,
			final Dialog_Setting.ReadyListener readyListener) {
		// The switch below dispatches on these ids, so each must be distinct.
		final int ID_INFO = 4;
		final int ID_SETTINGS = 2;
		final int ID_PRIVACY = 7;
		final int ID_REVIEW = 6;
		final int ID_FEEDBACK = 1;
		final int ID_MOREAPP = 3;
		final int ID_UPDATE = 5;

		QuickAction menu = new QuickAction(mActivity, 1);

		final String policyUrl = mActivity.getString(R.string.policyUrl);

		ActionItem moreapp = new ActionItem(ID_MOREAPP, R.string.MoreApp,
				R.drawable.min_moreapp);
		ActionItem about = new ActionItem(ID_INFO, R.string.About,
				R.drawable.min_home);
		ActionItem update = new ActionItem(ID_UPDATE, R.string.Update,
				R.drawable.min_update);
		ActionItem review = new ActionItem(ID_REVIEW, R.string.Review,
				R.drawable.min_review);
		ActionItem setting = new ActionItem(ID_SETTINGS, R.string.Setting,
				R.drawable.min_setting);
		ActionItem privacy = new ActionItem(ID_PRIVACY,
				R.string.PrivacyPolicy, R.drawable.min_policy);

		// Items appear in the order they are added: settings, review, update and more apps, then
		// privacy if present, with about last.
		menu.addActionItem(setting);
		menu.addActionItem(review);
		menu.addActionItem(update);
		menu.addActionItem(moreapp);

		// The privacy item is added only when the policyUrl string is non-empty.
		if (policyUrl != null && !policyUrl.equals("")) {
			menu.addActionItem(privacy);
		}

		menu.addActionItem(about);

		// setup the actionItem click listener
		menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos,
					int actionId) {

				switch (actionId) {
				case ID_INFO:
					new Dialog_AboutUs(mActivity).show();
					break;

				case ID_SETTINGS:
					new Dialog_Setting(mActivity, readyListener).show();
					break;

				case ID_FEEDBACK:
					SendMail.send(mActivity);
					break;

				case ID_REVIEW:
					CommonStore.gotoDetailApp(mActivity);
					break;

				case ID_UPDATE:
					new Dialog_UpdateApp(mActivity).show();
					break;

				case ID_MOREAPP:
					Intent myIntent2 = new Intent(mActivity,
							AppActivity.class);
					mActivity.startActivity(myIntent2);

					break;

				case ID_PRIVACY:

					// ACTION_VIEW hands the policyUrl2 address to whichever app handles that URI.
					Intent iurl = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse(mActivity
									.getString(R.string.policyUrl2)));
					mActivity.startActivity(iurl);

					break;

				}
			}
		});
		// The popup is anchored to the view that was passed in.
		menu.show(view);

	}

}
