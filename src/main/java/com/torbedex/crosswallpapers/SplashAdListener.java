/*
 * Drives Splash from interstitial ad events and reaches into its progressBar and layout fields to
 * hide the loading view before either exit path to MainActivity.
 */
package com.torbedex.crosswallpapers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Runs the splash: onAdLoaded calls showInterstitial, onAdFailedToLoad waits through
 * SplashTimerThread, and onAdClosed opens MainActivity.
 */
class SplashAdListener extends AdListener{
	final Splash splash;

	SplashAdListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void onAdLoaded() {
		
		splash.showInterstitial();
		
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

		// The loading view is hidden at once, but the switch to MainActivity waits three seconds
		// in SplashTimerThread.
		splash.progressBar.setVisibility(View.GONE);
		splash.layout.setVisibility(View.GONE);
		
		SplashTimerThread thread = new SplashTimerThread(this);
		thread.start();
		
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdClosed() {
		splash.progressBar.setVisibility(View.GONE);
		splash.layout.setVisibility(View.GONE);

		splash.startActivity(new Intent(splash, MainActivity.class));
		// Finishing the splash keeps back from MainActivity from returning to it.
		splash.finish();
		super.onAdClosed();
	}
	
	
	
	

}
