package com.torbedex.crosswallpapers;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launch screen. Its progress bar and layout stay visible until SplashAdListener opens
 * MainActivity or starts SplashTimerThread.
 */
public class Splash extends Activity {
	ProgressBar progressBar;
	RelativeLayout layout;
	
	private InterstitialAd interstitialAd;

	AdRequest adRequest;

	
	/**
	 * Called from SplashAdListener.onAdLoaded. Does nothing when interstitialAd.isLoaded() is false,
	 * and the splash stays up.
	 */
	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	public void onBackPressed() {
		// back is ignored while the splash screen is showing
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		progressBar = findViewById(R.id.pb);
		layout = findViewById(R.id.rl);
		
		// Only the indeterminate drawable is tinted, so the bar has to stay indeterminate for the
		// colour to show.
		progressBar.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.wallet_holo_blue_light), PorterDuff.Mode.SRC_IN);
		
		// Create the adRequest.
		adRequest = new AdRequest.Builder().build();

		// Create an ad.
		interstitialAd = new InterstitialAd(this);
		
		progressBar.setVisibility(View.VISIBLE);
		layout.setVisibility(View.VISIBLE);
		
		// Create the interstitialAd and set the adUnitId (defined in values/strings.xml).
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));

		// Begin loading your interstitialAd.
		interstitialAd.loadAd(adRequest);

		// Set an AdListener on the interstitialAd

		interstitialAd.setAdListener(new SplashAdListener(this));

	

	}
}
