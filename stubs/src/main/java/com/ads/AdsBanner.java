// Stand-in for the ad network's banner (not rebuilt): shows a plain placeholder and reports
// ready at once.
package com.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdsBanner extends TextView {
	public interface ReadyListener {
		void onReady();
	}

	private ReadyListener readyListener;

	public AdsBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setReadyListener(ReadyListener readyListener) {
		this.readyListener = readyListener;
	}

	public void show() {
		setVisibility(View.VISIBLE);
		if (readyListener != null) {
			readyListener.onReady();
		}
	}
}
