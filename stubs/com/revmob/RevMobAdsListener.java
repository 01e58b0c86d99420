// Stand-in for RevMob's listener (no ad network is reached here).
package com.revmob;

/**
 * Declares only five callbacks; the real RevMob listener has more, such as onRevMobAdNotReceived.
 */
public interface RevMobAdsListener {
	void onRevMobSessionIsStarted();

	void onRevMobSessionNotStarted(String message);

	void onRevMobAdDisplayed();

	void onRevMobAdReceived();

	void onRevMobVideoLoaded();
}
