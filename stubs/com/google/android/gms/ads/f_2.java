// Stand-in for the ad SDK's interstitial ad, which is not rebuilt here. As with the real SDK, a
// load is answered later on the main looper. No ad is ever had unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f_2 {
	/** Error code of a load that found no ad. */
	public static final int ERROR_CODE_NO_FILL = 3;

	/** Whether loads succeed; false unless a test sets it. */
	public static boolean fill;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private a_2 listener;
	private boolean loaded;

	public f_2(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad. */
	public void a(b_2 request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = fill;
				if (loaded) {
					listener.a();
				} else {
					listener.a(ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad; the stand-in's ad closes at once. */
	public void b() {
		loaded = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.b();
			}
		});
	}
}
