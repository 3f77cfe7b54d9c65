/*
 * Shows the web page named by the intent's "link" extra, with the button and title text taken from
 * its "button" and "ntittle" extras and a banner ad below them. The ad ids come from the "adsunit"
 * shared preferences, so these must be read before any ad is built. Both the button handler and
 * the back key start an interstitial load and show a wait dialog that cannot be cancelled. When
 * the interstitial closes or fails to load, the listener dismisses that dialog, opens ActivityMain
 * and finishes this activity. That is the only way this screen closes itself.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.dalravex.lumaeditor.ActivityMain.ActivityMain;

public class WebviewActivity extends AppCompatActivity {

    WebView webView;
    private ProgressDialog loadingBar;
    private static final String TAG = "";
    private InterstitialAd mInterstitialAd;
    /**
     * Preferences holding the ad ids under the keys "aaid", "abad" and "aiad".
     */
    private SharedPreferences adsunit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewfb);

        // Loaded before loadbanner runs, because the banner reads its app and unit ids from these
        // preferences.
        adsunit = getSharedPreferences("adsunit",MODE_PRIVATE);
        Intent intent = getIntent();
        Button bn = findViewById(R.id.button);
        bn.setText(intent.getStringExtra("button"));
        TextView tx =findViewById(R.id.hiiii);
        tx.setText(intent.getStringExtra("ntittle"));
        loadbanner();
        itilizeweb();

    }


    private void loadbanner() {
        // The SDK is initialised with the "aaid" value before the banner is built, and the banner
        // uses "abad" as its unit id.
        MobileAds.initialize(this, adsunit.getString("aaid", ""));
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adsunit.getString("abad", ""));
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is added to the layout's container before its ad is requested, so it appears
        // once the ad arrives.
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void itilizeweb(){
        Intent intent = getIntent();
        webView = findViewById(R.id.web);
        webView.loadUrl(intent.getStringExtra("link"));
    }

    /**
     * Takes a View so that a button's click can call it; it behaves just like the back key below.
     */
    public void continueopen(View view) {
        loadinterstial();
        loadingBar = new ProgressDialog(this);
        loadingBar .setCancelable(false);
        loadingBar.setMessage("Please wait...");
        loadingBar.show();
    }

    private  void loadinterstial(){

        // Every call makes a new interstitial, so the listener's show and callbacks act on the
        // latest one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(adsunit.getString("aiad", ""));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, while the wait dialog stays up behind it.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                loadingBar.dismiss();
                // A failed load leaves the same way a closed ad does, so the user is never stuck
                // behind the dialog.
                startActivity(new Intent(WebviewActivity.this,
                        ActivityMain.class));
                finish();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                loadingBar.dismiss();
                startActivity(new Intent(WebviewActivity.this,
                        ActivityMain.class));
                finish();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not close the activity at once; it leaves only
        // through the ad callbacks.
        loadinterstial();
        loadingBar = new ProgressDialog(this);
        loadingBar .setCancelable(false);
        loadingBar.setMessage("Please wait...");
        loadingBar.show();



    }
}
