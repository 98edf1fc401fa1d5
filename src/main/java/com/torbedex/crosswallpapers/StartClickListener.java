/*
 * Opens GridActivity on a click without finishing MainActivity, so back from the grid returns to
 * the home screen.
 */
package com.torbedex.crosswallpapers;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
	final MainActivity activity;

	StartClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), GridActivity.class);
		activity.startActivity(intent);
	}

}
