/*
 * Runs a rewarded video through MCControl, relays its outcome to a ReadyListener, and previews in
 * a horizontal strip the items the reward would unlock. setList may be called before or after
 * show: fill returns early until onCreate has found the strip, and onCreate calls fill itself.
 * Every close, whether by btnClose, after the video or otherwise, passes through the dismiss
 * listener, so on the video path the caller gets onAdClose and then onDialogClose.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.adapter.AdapterPhoto;
import com.ads.MCControl;
import com.bean.Object_Photo;
import com.dormeza.hdcameraeditor.R;

import it.sephiroth.android.library.widget.HListView;

import java.util.List;

/**
 * Offers to unlock a locked item by watching a rewarded video, with a preview of what unlocks.
 * After the video: onRewand when rewarded, then onAdClose, and the dialog closes; closing →
 * onDialogClose.
 */
public class Dialog_Setup_rewand extends Dialog {

	public interface ReadyListener {
		public void onRewand();

		public void onAdClose();

		public void onDialogClose();
	}

	private Activity mActivity;
	private ReadyListener readyListener;
	/**
	 * May be null; fill then hides the preview strip.
	 */
	private List<Object_Photo> list;
	private HListView hlPreview;

	public Dialog_Setup_rewand(Activity mActivity) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
	}

	/**
	 * Must be set before the dialog can close or a video can finish, since those paths call into
	 * it without a null check.
	 */
	public void setReadyListener(ReadyListener readyListener) {
		this.readyListener = readyListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_setup_rewand);
		hlPreview = (HListView) findViewById(R.id.hlPreview);
		findViewById(R.id.btnWatch).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MCControl.showRewardedVideo(mActivity, new MCControl.RewardListener() {
					@Override
					public void onRewarded() {
						// Only reports the reward; the dialog stays open until the ad is closed.
						readyListener.onRewand();
					}

					@Override
					public void onAdClosed() {
						readyListener.onAdClose();
						// Dismissing here fires the dismiss listener, so onDialogClose follows
						// onAdClose.
						dismiss();
					}
				});
			}
		});
		findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				readyListener.onDialogClose();
			}
		});
		fill();
	}

	public void setList(List<Object_Photo> list) {
		this.list = list;
		fill();
	}

	private void fill() {
		// Before onCreate the strip does not exist yet; onCreate's own call to fill shows the list
		// later.
		if (hlPreview == null)
			return;
		hlPreview.setVisibility(list == null ? View.GONE : View.VISIBLE);
		// A new adapter on each call replaces the previous preview instead of updating it.
		hlPreview.setAdapter(new AdapterPhoto(mActivity, list,
				mActivity.getResources().getDimensionPixelSize(R.dimen.h_itemoverlay)));
	}
}
