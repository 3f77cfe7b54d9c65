/*
 * Shows the web page named by the intent's "link" extra, with the button and title text from its
 * "button" and "ntittle" extras, using the com.facebook.ads SDK for its ads. A banner with the
 * "bad" unit id is built and loaded in onCreate. The button handler and the back key both load an
 * interstitial with the "iad" id and show a wait dialog that cannot be cancelled. When the
 * interstitial is dismissed or reports an error, the listener closes the dialog, opens
 * ActivityMain and finishes this activity. onDestroy then releases the banner and any
 * interstitial.
 */
package com.dalravex.lumaeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dalravex.lumaeditor.ActivityMain.ActivityMain;

public class Webviewfb extends AppCompatActivity {

    WebView webView;
    private ProgressDialog loadingBar;
    private SharedPreferences adsunit;
    /**
     * Created in onCreate, so it exists by the time onDestroy destroys it.
     */
    private AdView adView;
    /**
     * Null until the first interstitial load, which is why onDestroy checks it.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewfb);
        adsunit = getSharedPreferences("adsunit",MODE_PRIVATE);
        // The unit id comes from "bad" in the "adsunit" preferences, so those must be loaded
        // first.
        adView = new AdView(this, adsunit.getString("bad", ""), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        Intent intent = getIntent();
        Button bn = findViewById(R.id.button);
        bn.setText(intent.getStringExtra("button"));
        TextView tx =findViewById(R.id.hiiii);
        tx.setText(intent.getStringExtra("ntittle"));


        webView = findViewById(R.id.web);
        webView.loadUrl(intent.getStringExtra("link"));

    }

    public void continueopen(View view) {
        loadinterstial();
        loadingBar = new ProgressDialog(this);
        loadingBar .setCancelable(false);
        loadingBar.setMessage("Please wait...");
        loadingBar.show();
    }

    /**
     * Each call replaces the field with a new interstitial, and the listener acts on that new one.
     */
    private  void loadinterstial(){

        interstitialAd = new InterstitialAd(this, adsunit.getString("iad", ""));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                loadingBar.dismiss();
                startActivity(new Intent(Webviewfb.this,
                        ActivityMain.class));
                finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                loadingBar.dismiss();
                startActivity(new Intent(Webviewfb.this,
                        ActivityMain.class));
                finish();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener goes in through the load config, so it is attached before the load begins.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }
    @Override
    protected void onDestroy() {
        // The banner is destroyed first; the interstitial is destroyed only if a load ever
        // started.
        adView.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key waits for the interstitial to be dismissed or to
        // fail before the activity finishes.
        loadinterstial();
        loadingBar = new ProgressDialog(this);
        loadingBar .setCancelable(false);
        loadingBar.setMessage("Please wait...");
        loadingBar.show();




    }
}
