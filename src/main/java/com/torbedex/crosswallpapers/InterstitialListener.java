package com.torbedex.crosswallpapers;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed acts. onAdLoaded and onAdFailedToLoad are empty, so the grid opens only after
 * onAdClosed fires.
 */
class InterstitialListener extends AdListener {
	final ScreenPager pager;

	InterstitialListener(ScreenPager pager) {
		this.pager = pager;
	}
	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdClosed() {
		// the ad shown on back press is done, continue to the grid
		pager.openGrid();
	}
}
