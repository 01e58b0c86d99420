// Stand-in for RevMob's fullscreen ad and video: showing one logs it and tells its listener.
package com.revmob.ads.fullscreen;

import android.util.Log;

import com.revmob.RevMobAdsListener;

public final class RevMobFullscreen {
	private final RevMobAdsListener listener;

	public RevMobFullscreen(RevMobAdsListener listener) {
		this.listener = listener;
	}

	public void show() {
		displayed("fullscreen shown");
	}

	public void showVideo() {
		displayed("video shown");
	}

	/**
	 * Shows at once even if nothing was loaded, and the listener never hears that the ad was
	 * closed, unlike the real ad.
	 */
	private void displayed(String what) {
		Log.i("RevMob", what);
		if (listener != null) listener.onRevMobAdDisplayed();
	}
}
