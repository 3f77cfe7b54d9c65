// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here; no ad is ever
// served): initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
