/*
 * Click handler that opens the Play Store details page for this app, building the link from the
 * held activity's package name and starting a view intent from that activity.
 */
package com.torbedex.crosswallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
	final MainActivity activity;

	RateClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens this app's store page.
		String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
