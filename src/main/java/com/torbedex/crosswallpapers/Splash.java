package com.torbedex.crosswallpapers;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

/**
 * Launch screen. Its progress bar and layout stay visible until SplashAdListener opens
 * MainActivity or starts SplashTimerThread.
 */
public class Splash extends Activity {
	ProgressBar progressBar;
	RelativeLayout layout;
	
	private f_2 interstitialAd;

	b_2 adRequest;

	
	/**
	 * Called from SplashAdListener.a(). Does nothing when interstitialAd.a() is false, and the
	 * splash stays up.
	 */
	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.a()) {
			interstitialAd.b();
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

		progressBar = (ProgressBar) findViewById(R.id.pb);
		layout = (RelativeLayout) findViewById(R.id.rl);
		
		// Only the indeterminate drawable is tinted, so the bar has to stay indeterminate for the
		// colour to show.
		progressBar.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.wallet_holo_blue_light), PorterDuff.Mode.SRC_IN);
		
		// Create the adRequest.
		adRequest = new d_2().a();

		// Create an ad.
		interstitialAd = new f_2(this);
		
		progressBar.setVisibility(View.VISIBLE);
		layout.setVisibility(View.VISIBLE);
		
		// Create the interstitialAd and set the adUnitId (defined in values/strings.xml).
		interstitialAd = new f_2(this);
		interstitialAd.a(getResources().getString(
				R.string.interstial_ad_unit_id));

		// Begin loading your interstitialAd.
		interstitialAd.a(adRequest);

		// Set an AdListener on the interstitialAd

		interstitialAd.a(new SplashAdListener(this));

	

	}
}
