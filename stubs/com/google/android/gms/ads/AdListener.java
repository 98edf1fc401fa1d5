// Stand-in for the ad SDK's ad listener: onAdLoaded, onAdFailedToLoad with an error code, and
// onAdClosed.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
