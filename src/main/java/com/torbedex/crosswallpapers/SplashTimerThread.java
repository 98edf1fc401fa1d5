package com.torbedex.crosswallpapers;

import android.content.Intent;

class SplashTimerThread extends Thread {
	final SplashAdListener listener;

	SplashTimerThread(SplashAdListener listener) {
		this.listener = listener;
	}
	@Override
	public void run() {
		// wait a moment on the splash screen, then open the main screen
		try {
			// Runs off the main thread, so the 3000 ms wait does not block the UI. If the thread
			// is interrupted, MainActivity never opens.
			sleep(3000);
			listener.splash.startActivity(new Intent(listener.splash, MainActivity.class));
			listener.splash.finish();
		} catch (InterruptedException e) {

		}
	}
}
