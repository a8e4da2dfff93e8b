// Stand-in for the ad network (not rebuilt). Its rewarded video plays nothing and answers
// unrewarded; only a test's own call to setRewardForTest(true) makes it reward.
package com.ads;

import android.app.Activity;

public class MCControl {
	public interface RewardListener {
		void onRewarded();

		void onAdClosed();
	}

	private static boolean rewardForTest = false;

	public static void init(Activity activity) {
	}

	public static void setRewardForTest(boolean reward) {
		rewardForTest = reward;
	}

	public static void showRewardedVideo(Activity activity, RewardListener listener) {
		if (rewardForTest) {
			listener.onRewarded();
		}
		listener.onAdClosed();
	}
}
