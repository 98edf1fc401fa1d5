// Stand-in for the ad SDK's ad request.
package com.google.android.gms.ads;

public class b_2 {
}
