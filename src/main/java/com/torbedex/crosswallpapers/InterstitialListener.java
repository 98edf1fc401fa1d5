package com.torbedex.crosswallpapers;

import com.google.android.gms.ads.a_2;

/**
 * Only b() acts. a() and a(int) are empty, so the grid opens only after b() fires.
 */
class InterstitialListener extends a_2 {
	final ScreenPager pager;

	InterstitialListener(ScreenPager pager) {
		this.pager = pager;
	}
	@Override
	public void a() {
	}

	@Override
	public void a(int errorCode) {
	}

	@Override
	public void b() {
		// the ad shown on back press is done, continue to the grid
		pager.openGrid();
	}
}
