package com.torbedex.crosswallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

/**
 * Home screen that connects the start, rate and share buttons to their listeners. Each listener
 * holds this activity.
 */
public class MainActivity extends Activity {

    Button startButton;
    Button rateButton;
    Button shareButton;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView adView = (AdView) findViewById(R.id.adView);
		b_2 adRequest = new d_2().a();
		adView.a(adRequest);

		startButton = (Button) findViewById(R.id.start);
		rateButton = (Button) findViewById(R.id.rate);
		shareButton = (Button) findViewById(R.id.share);
        
        // The listeners keep this activity so they can start intents from it.
        rateButton.setOnClickListener(new RateClickListener(this));
        startButton.setOnClickListener(new StartClickListener(this));
        shareButton.setOnClickListener(new ShareAppClickListener(this));
    }
}
