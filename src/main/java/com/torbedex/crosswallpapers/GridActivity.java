/*
 * Shows the wallpaper thumbnails in a grid under a banner ad and passes a tapped position on to
 * the full-screen pager. On Android M and above it requests storage write permission when created,
 * and closes if that is refused. The position travels through the static selectedPosition, which
 * ScreenPager.onCreate reads as its first page.
 */
package com.torbedex.crosswallpapers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GridActivity extends Activity {
	static int selectedPosition;

	/**
	 * Seventy-two thumbnail resources in display order. GridImageAdapter sizes the grid from this
	 * array, and the pager looks up ScreenPager.images at the same index, so both arrays must keep
	 * the same order and length.
	 */
	static Integer[] galleryImages = { R.drawable.gallery1, R.drawable.gallery2, R.drawable.gallery3, R.drawable.gallery4, R.drawable.gallery5, R.drawable.gallery6, R.drawable.gallery7, R.drawable.gallery8,
			R.drawable.gallery9, R.drawable.gallery10, R.drawable.gallery11, R.drawable.gallery12, R.drawable.gallery13, R.drawable.gallery14, R.drawable.gallery15, R.drawable.gallery16, R.drawable.gallery17, R.drawable.gallery18, R.drawable.gallery19, R.drawable.gallery20, R.drawable.gallery21,
			R.drawable.gallery22, R.drawable.gallery23, R.drawable.gallery24, R.drawable.gallery25, R.drawable.gallery26, R.drawable.gallery27, R.drawable.gallery28, R.drawable.gallery29, R.drawable.gallery30,
			R.drawable.gallery31, R.drawable.gallery32, R.drawable.gallery33, R.drawable.gallery34, R.drawable.gallery35, R.drawable.gallery36, R.drawable.gallery37, R.drawable.gallery38, R.drawable.gallery39,
			R.drawable.gallery40, R.drawable.gallery41, R.drawable.gallery42, R.drawable.gallery43, R.drawable.gallery44, R.drawable.gallery45, R.drawable.gallery46, R.drawable.gallery47, R.drawable.gallery48,
			R.drawable.gallery49, R.drawable.gallery50, R.drawable.gallery51, R.drawable.gallery52, R.drawable.gallery53, R.drawable.gallery54, R.drawable.gallery55, R.drawable.gallery56, R.drawable.gallery57,
			R.drawable.gallery58, R.drawable.gallery59, R.drawable.gallery60, R.drawable.gallery61, R.drawable.gallery62, R.drawable.gallery63, R.drawable.gallery64, R.drawable.gallery65, R.drawable.gallery66,
			R.drawable.gallery67, R.drawable.gallery68, R.drawable.gallery69, R.drawable.gallery70, R.drawable.gallery71, R.drawable.gallery72, };

	
	/**
	 * Package-level entry used by GridItemClickListener; it only forwards to the private launcher.
	 */
	final void openPager() {
		launchPager();
	}
	
	private void launchPager() {
		startActivity(new Intent(this, ScreenPager.class));
		// Finishing takes the grid off the back stack; ScreenPager.openGrid starts a new grid when
		// the user goes back from the pager.
		finish();
	}
	
	@Override
	@TargetApi(Build.VERSION_CODES.M)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid);

		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String[] PERMISSIONS = { android.Manifest.permission.WRITE_EXTERNAL_STORAGE };
			// The code 786 is checked again in onRequestPermissionsResult, and a result carrying
			// any other code is treated as denied.
			requestPermissions(PERMISSIONS, 786);
		}

		GridView imagegrid = findViewById(R.id.gridView1);
		imagegrid.setAdapter(new GridImageAdapter(this,
				GridActivity.this));
		imagegrid.setOnItemClickListener(new GridItemClickListener(this));
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	
		// an interrupted request delivers empty results and counts as denied
		if (requestCode != 786 || grantResults.length == 0
				|| grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			// Refusal shows a toast and closes the grid, leaving whatever screen is beneath it.
			Toast.makeText(this, "Denied", Toast.LENGTH_LONG).show();
			finish();
		}
	}

}
