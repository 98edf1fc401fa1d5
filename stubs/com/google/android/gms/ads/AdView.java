// Stand-in for the ad SDK's banner view, which is not rebuilt here: it shows nothing and loads
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads a banner: the stand-in has none to show. */
	public void loadAd(AdRequest request) {
	}
}
