// Stand-in for Google Mobile Ads' InterstitialAd: loadAd loads at once; show() shows a loaded ad
// once and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Counts as loaded at once with no network, whereas the real ad loads asynchronously and
		// can fail.
		loaded = true;
		Log.i("Ads", "interstitial loaded: " + adUnitId);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		Log.i("Ads", "interstitial shown");
		// Closes straight away, whereas the real ad calls onAdClosed only once the user dismisses
		// it.
		if (listener != null) listener.onAdClosed();
	}
}
