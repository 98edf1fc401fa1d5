/*
 * Robolectric tests of the start path: the launcher intent opens Splash, and it moves on to
 * MainActivity either after a timer when no ad loads or when a loaded ad is closed. The
 * InterstitialAd stub answers loads on the main looper from its static fill flag, so each test
 * chooses the outcome before building Splash, and the @After method turns fill off again.
 */
package com.torbedex.crosswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher opens the splash, which leads to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@After
	public void noAds() {
		InterstitialAd.fill = false;
	}

	@Test
	public void launcherReachesHomeScreenAfterTheTimerWhenNoAdIsHad() throws Exception {
		// Resolving the launch intent through the package manager checks that the manifest marks
		// Splash as the launcher activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.torbedex.crosswallpapers");
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).create().get();
		assertEquals(View.VISIBLE, splash.progressBar.getVisibility());
		assertEquals(View.VISIBLE, splash.layout.getVisibility());
		// Back is ignored while the splash shows, so it does not finish.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		// Idling delivers the failed ad load, which hides the progress bar and layout but starts
		// nothing yet.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, splash.progressBar.getVisibility());
		assertEquals(View.GONE, splash.layout.getVisibility());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// The move to the home screen is awaited in real time for up to ten seconds, as
		// main-looper idling alone did not start MainActivity.
		long deadline = System.currentTimeMillis() + 10000;
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
		// Only prints the button labels for the run log; nothing here is asserted.
		System.out.println("Started " + splash.getTitle() + ": splash -> home screen with buttons "
				+ text(main.startButton) + ", " + text(main.rateButton) + ", " + text(main.shareButton));
	}

	@Test
	public void loadedAdIsShownAndItsCloseOpensHomeScreen() {
		InterstitialAd.fill = true;
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// One idle runs the load, the ad's show and the posted close, as idle also runs tasks
		// queued while it runs; the close then starts MainActivity.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, splash.progressBar.getVisibility());
		assertEquals(View.GONE, splash.layout.getVisibility());
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	private static String text(Button button) {
		return button.getText().toString();
	}
}
