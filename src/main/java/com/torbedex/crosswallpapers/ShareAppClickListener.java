/*
 * Click handler that shares the app's Play Store link as plain text through a system chooser
 * started from the held activity.
 */
package com.torbedex.crosswallpapers;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
	final MainActivity activity;

	ShareAppClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Offers this app's store link as text to other apps.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		share.putExtra(Intent.EXTRA_SUBJECT, "Download Our APP for Amazing WallPapers");
		share.putExtra(Intent.EXTRA_TEXT, url);
		// The send intent goes out wrapped in a chooser, so the user picks the target app each
		// time; MainActivityTest unwraps it again from EXTRA_INTENT.
		activity.startActivity(Intent.createChooser(share, "Share App Using..."));
	}

}
