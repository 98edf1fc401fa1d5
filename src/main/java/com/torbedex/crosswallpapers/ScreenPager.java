package com.torbedex.crosswallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Full-screen pager over the same 72 drawables as the grid. Its buttons act on the page currently
 * shown.
 */
public class ScreenPager extends Activity {

	Button downloadButton;
	Button shareButton;
	Button setButton;

	private InterstitialAd interstitialAd;

	/**
	 * Same drawables in the same order as GridActivity.galleryImages. The listeners index this
	 * array with the pager's current item.
	 */
	int[] images = { R.drawable.gallery1, R.drawable.gallery2, R.drawable.gallery3, R.drawable.gallery4, R.drawable.gallery5, R.drawable.gallery6, R.drawable.gallery7, R.drawable.gallery8, R.drawable.gallery9, R.drawable.gallery10, R.drawable.gallery11, R.drawable.gallery12, R.drawable.gallery13, R.drawable.gallery14, R.drawable.gallery15, R.drawable.gallery16, R.drawable.gallery17, R.drawable.gallery18, R.drawable.gallery19, R.drawable.gallery20, R.drawable.gallery21,
	R.drawable.gallery22, R.drawable.gallery23, R.drawable.gallery24, R.drawable.gallery25, R.drawable.gallery26, R.drawable.gallery27, R.drawable.gallery28, R.drawable.gallery29, R.drawable.gallery30,
	R.drawable.gallery31, R.drawable.gallery32, R.drawable.gallery33, R.drawable.gallery34, R.drawable.gallery35, R.drawable.gallery36, R.drawable.gallery37, R.drawable.gallery38, R.drawable.gallery39,
	R.drawable.gallery40, R.drawable.gallery41, R.drawable.gallery42, R.drawable.gallery43, R.drawable.gallery44, R.drawable.gallery45, R.drawable.gallery46, R.drawable.gallery47, R.drawable.gallery48,
	R.drawable.gallery49, R.drawable.gallery50, R.drawable.gallery51, R.drawable.gallery52, R.drawable.gallery53, R.drawable.gallery54, R.drawable.gallery55, R.drawable.gallery56, R.drawable.gallery57,
	R.drawable.gallery58, R.drawable.gallery59, R.drawable.gallery60, R.drawable.gallery61, R.drawable.gallery62, R.drawable.gallery63, R.drawable.gallery64, R.drawable.gallery65, R.drawable.gallery66,
	R.drawable.gallery67, R.drawable.gallery68, R.drawable.gallery69, R.drawable.gallery70, R.drawable.gallery71, R.drawable.gallery72, };

	/**
	 * Called directly or from InterstitialListener.onAdClosed. Finishing stops a new pager from
	 * stacking up on every round trip.
	 */
	final void openGrid() {
		startActivity(new Intent(this, GridActivity.class));
		finish();
	}
	
	/**
	 * Back press comes through here. When interstitialAd.isLoaded() is true, show() is called and the
	 * grid opens later from InterstitialListener.onAdClosed. Otherwise the grid opens at once.
	 */
	private void showAdThenGrid() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {

			interstitialAd.show();

		} else {
			// no ad available - just launch the grid.
			openGrid();
		}

	}

	@Override
	public void onBackPressed() {
		showAdThenGrid();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screenpager);

		int position = GridActivity.selectedPosition;
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new ScreenPagerAdapter(this));
		// selectedPosition is 0 if no thumbnail was tapped, so the pager then starts on the first
		// page.
		pager.setCurrentItem(position);

		downloadButton = findViewById(R.id.fabDownload);
		shareButton = findViewById(R.id.fabShare);
		setButton = findViewById(R.id.fabSet);

		// Create the interstitial.
		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);

		// Without this listener, the path in showAdThenGrid that calls show() would never reach
		// openGrid.
		interstitialAd.setAdListener(new InterstitialListener(this));

		downloadButton.setOnClickListener(new SaveImageClickListener(this, pager));
		shareButton.setOnClickListener(new ShareClickListener(this, pager));
		setButton.setOnClickListener(new SetWallpaperClickListener(this, pager));

	}

}
