package com.torbedex.crosswallpapers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Runs the splash: a() calls showInterstitial, a(int) waits through SplashTimerThread, and b()
 * opens MainActivity.
 */
class SplashAdListener extends a_2{
	final Splash splash;

	SplashAdListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void a() {
		
		splash.showInterstitial();
		
	}

	@Override
	public void a(int errorCode) {

		// Hides the loading views before the timed fallback to MainActivity.
		splash.progressBar.setVisibility(View.GONE);
		splash.layout.setVisibility(View.GONE);
		
		SplashTimerThread thread = new SplashTimerThread(this);
		thread.start();
		
		super.a(errorCode);
	}

	@Override
	public void b() {
		splash.progressBar.setVisibility(View.GONE);
		splash.layout.setVisibility(View.GONE);

		splash.startActivity(new Intent(splash, MainActivity.class));
		splash.finish();
		super.b();
	}
	
	
	
	

}
