// Stand-in for Google Mobile Ads' AdRequest (no ad network is reached here).
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		/**
		 * The device id is ignored here, whereas the real builder records it to request test ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
