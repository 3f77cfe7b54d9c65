// Stand-in for Facebook Audience Network's Ad (the SDK is not served here; no ad is ever served).
package com.facebook.ads;

public interface Ad {
}
