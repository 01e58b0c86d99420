// Stand-in for Google Mobile Ads' AdListener (no ad network is reached here).
package com.google.android.gms.ads;

/**
 * Only onAdClosed is offered, while the real AdListener also has callbacks such as onAdLoaded.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
