// Stand-in for Facebook Audience Network's InterstitialAd: no ad is ever served, so a load
// reports onError later on the main thread and show() has nothing to show.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    private InterstitialLoadAdConfig config;

    public void loadAd(InterstitialLoadAdConfig config) {
        this.config = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) {
                config.listener.onError(this, new AdError());
            }
        });
    }

    public void show() {
    }

    /** Drops the listener, so a load still pending calls nothing. */
    public void destroy() {
        if (config != null) {
            config.listener = null;
        }
    }

    /** Built by buildLoadAdConfig().withAdListener(listener).build(). */
    public static class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
