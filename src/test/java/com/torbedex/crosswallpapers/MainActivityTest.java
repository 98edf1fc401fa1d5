/*
 * Robolectric tests of the home screen's three buttons: start opens the grid, while rate and share
 * send out the store link built from the package name.
 */
package com.torbedex.crosswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The exact link the listeners build from this package name; ScreenPagerTest reuses it for its
	 * share text.
	 */
	static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.torbedex.crosswallpapers";

	/**
	 * JUnit makes a new test instance for each method, so every test gets a freshly set-up
	 * activity.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startOpensTheGridAndStaysOpen() {
		main.startButton.performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(GridActivity.class.getName(), next.getComponent().getClassName());
		// Starting the grid leaves the home screen open, so back returns to it.
		assertFalse(main.isFinishing());
	}

	@Test
	public void rateOpensTheStorePage() {
		main.rateButton.performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(Uri.parse(STORE_LINK), next.getData());
	}

	@Test
	public void shareOffersTheStoreLink() {
		main.shareButton.performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
