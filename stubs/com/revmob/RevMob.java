// Stand-in for the RevMob SDK: it answers on the main looper after the call has returned.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revmob.ads.fullscreen.RevMobFullscreen;

public final class RevMob {
	/**
	 * Callbacks posted here run only when the main looper runs, never inside the call that posted
	 * them.
	 */
	private final Handler main = new Handler(Looper.getMainLooper());

	/**
	 * The activity is ignored, and onRevMobSessionNotStarted is never called, so the session here
	 * always starts, unlike the real SDK, which can fail.
	 */
	public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener) {
		RevMob revmob = new RevMob();
		revmob.main.post(new Runnable() {
			public void run() {
				listener.onRevMobSessionIsStarted();
			}
		});
		return revmob;
	}

	public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
		// Nothing is posted for a fullscreen ad, so, unlike createVideo, its listener only hears
		// onRevMobAdDisplayed when it is shown.
		Log.i("RevMob", "fullscreen loaded");
		return new RevMobFullscreen(listener);
	}

	public RevMobFullscreen createVideo(Activity activity, final RevMobAdsListener listener) {
		main.post(new Runnable() {
			public void run() {
				Log.i("RevMob", "video loaded");
				listener.onRevMobAdReceived();
				listener.onRevMobVideoLoaded();
			}
		});
		return new RevMobFullscreen(listener);
	}
}
