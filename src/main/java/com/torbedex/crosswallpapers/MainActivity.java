/*
 * Home screen that loads a banner ad and attaches the start, rate and share listeners, each given
 * this activity.
 */
package com.torbedex.crosswallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

    Button startButton;
    Button rateButton;
    Button shareButton;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The three IDs must exist in activity_main, or the setOnClickListener calls below throw a
		// NullPointerException.
		startButton = findViewById(R.id.start);
		rateButton = findViewById(R.id.rate);
		shareButton = findViewById(R.id.share);
        
        rateButton.setOnClickListener(new RateClickListener(this));
        startButton.setOnClickListener(new StartClickListener(this));
        shareButton.setOnClickListener(new ShareAppClickListener(this));
    }
}
