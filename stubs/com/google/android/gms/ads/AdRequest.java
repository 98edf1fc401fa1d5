// Stand-in for the ad SDK's ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
	/** Error code of a load that found no ad. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
