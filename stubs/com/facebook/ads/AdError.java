// Stand-in for Facebook Audience Network's AdError: what an interstitial reports when no ad loads.
package com.facebook.ads;

public class AdError {
}
