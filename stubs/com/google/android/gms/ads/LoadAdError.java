// Stand-in for Google Mobile Ads' LoadAdError: what an interstitial reports when no ad loads.
package com.google.android.gms.ads;

public class LoadAdError {
}
