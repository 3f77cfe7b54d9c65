/*
 * Clears the app cache, checks for an active network, then reads remote settings from the Firebase
 * Realtime Database node "IMV" before leaving the splash screen. Without a network it hands off to
 * NoInternetActivity and stops. When the "Ads" child arrives, its ad unit ids are saved to the
 * "adsunit" preferences and its "notification" value picks the next screen. An interstitial ad is
 * loaded first, and navigation happens only once that ad is dismissed or fails. onDestroy detaches
 * the database listener and destroys the ad that the callbacks set up.
 */
package com.dalravex.lumaeditor.ActivitySplash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.dalravex.lumaeditor.ActivityMain.ActivityMain;
import com.dalravex.lumaeditor.NoInternetActivity;
import com.dalravex.lumaeditor.R;
import com.dalravex.lumaeditor.WebviewActivity;
import com.dalravex.lumaeditor.Webviewfb;

import java.io.File;
import java.util.HashMap;

public class ActivitySplash extends AppCompatActivity {
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    DatabaseReference notification = firebaseDatabase.getReference("IMV");
    AlertDialog.Builder notifi ;
    /**
     * Kept as a field so onDestroy can remove the same listener instance that checknotification
     * attached.
     */
    ChildEventListener childlistner ;
    /**
     * Assigned inside the "Ads" callback and read by onAdLoaded and onDestroy; null until an "Ads"
     * child with a matching notification value arrives.
     */
    private InterstitialAd interstitialAd;
    /**
     * One Intent instance reused by the web view branches, with the target class and the three
     * extras set again just before each start.
     */
    Intent i = new Intent();
    private SharedPreferences adsunit ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Runs on every launch, before the network check, so the cache directory is emptied even
        // when the app then goes offline.
        deleteCache(this);
        setContentView(R.layout.activity_splash);
        // With no active network this starts NoInternetActivity and calls finish(); then the
        // database listener is not attached.
        ceckinterne();
        if (isFinishing()) {
            return;
        }
        FirebaseApp.initializeApp(this) ;
        checknotification();

    }
    /**
     * Only a null active network counts as offline here; any non-null NetworkInfo passes, whatever
     * its connection state.
     */
    private void ceckinterne() {
        ConnectivityManager cm =
                (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            Intent intent = new Intent(this, NoInternetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }
    }
    private void checknotification() {
        notifi = new AlertDialog.Builder(this);
        // onChildAdded fires once for each child already under "IMV" when the listener attaches,
        // and again for any child added later.
        childlistner = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                GenericTypeIndicator<HashMap<String ,Object>> genericTypeIndicator = new GenericTypeIndicator<HashMap<String, Object>>() {};
                String key = snapshot.getKey();
                // The child is read as a string-keyed map; each field below is fetched by name and
                // turned into a string with toString().
                HashMap<String ,Object> value = snapshot.getValue(genericTypeIndicator);
                // The "Ads" node carries the ad unit ids and decides where the splash leads next
                if (key.equals("Ads")){
                    adsunit = getSharedPreferences("adsunit",MODE_PRIVATE) ;

                    // Database fields bad, iad, nad, admobbanner, admobint and admobapp are stored
                    // under bad, iad, nad, abad, aiad and aaid. Each put gets its own editor and
                    // apply().
                    adsunit.edit().putString("bad",value.get("bad").toString()).apply();
                    adsunit.edit().putString("iad",value.get("iad").toString()).apply();
                    adsunit.edit().putString("nad",value.get("nad").toString()).apply();
                    adsunit.edit().putString("abad",value.get("admobbanner").toString()).apply();
                    adsunit.edit().putString("aiad",value.get("admobint").toString()).apply();
                    adsunit.edit().putString("aaid",value.get("admobapp").toString()).apply();
                    // "inappweb" sends the user to a web view after the ad. "off" goes to
                    // ActivityMain. Any other value starts no ad and no navigation from this
                    // child.
                    if (value.get("notification").toString().equals("inappweb")){
                        // The interstitial id comes from the "iad" preference written a few lines
                        // above, so it matches the "iad" field of this snapshot.
                        interstitialAd = new InterstitialAd(ActivitySplash.this, adsunit.getString("iad","")) ;
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            // After the ad closes, "mode" equal to "admob" opens WebviewActivity
                            // and any other mode opens Webviewfb. Both get the same link, button
                            // and ntittle extras from the snapshot.
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                if (value.get("mode").equals("admob")){
                                    i.setClass(getApplicationContext(), WebviewActivity.class) ;
                                    i.putExtra("link",value.get("linkinapp").toString()) ;
                                    i.putExtra("button", value.get("continuebutton").toString()) ;
                                    i.putExtra("ntittle", value.get("ntittle").toString()) ;
                                    startActivity(i);
                                    finish();
                                }else {
                                    i.setClass(getApplicationContext(), Webviewfb.class) ;
                                    i.putExtra("link",value.get("linkinapp").toString()) ;
                                    i.putExtra("button", value.get("continuebutton").toString()) ;
                                    i.putExtra("ntittle", value.get("ntittle").toString()) ;
                                    startActivity(i);
                                    finish();
                                }
                            }

                            // A load or show error takes the same route as a dismissal, so a
                            // failed ad still moves the user on from the splash.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                if (value.get("mode").equals("admob")){
                                    i.setClass(getApplicationContext(), WebviewActivity.class) ;
                                    i.putExtra("link",value.get("linkinapp").toString()) ;
                                    i.putExtra("button", value.get("continuebutton").toString()) ;
                                    i.putExtra("ntittle", value.get("ntittle").toString()) ;
                                    startActivity(i);
                                    finish();
                                }else {
                                    i.setClass(getApplicationContext(), Webviewfb.class) ;
                                    i.putExtra("link",value.get("linkinapp").toString()) ;
                                    i.putExtra("button", value.get("continuebutton").toString()) ;
                                    i.putExtra("ntittle", value.get("ntittle").toString()) ;
                                    startActivity(i);
                                    finish();
                                }
                            }

                            // Loading is asynchronous; the ad is shown as soon as it is ready, and
                            // the dismiss callback then does the navigation.
                            @Override
                            public void onAdLoaded(Ad ad) {
                                interstitialAd.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // The listener is tied to the load through this config, so none of the
                        // callbacks above run unless loadAd is called with it.
                        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                        interstitialAd.loadAd(loadAdConfig);
                    }
                    if (value.get("notification").toString().equals("off")){
                        interstitialAd = new InterstitialAd(ActivitySplash.this, adsunit.getString("iad","")) ;
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            // Dismissal and error both open ActivityMain and finish the splash, so
                            // the main screen is reached whether or not the ad shows.
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                startActivity(new Intent(ActivitySplash.this,ActivityMain.class));
                                finish();
                                finish();
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                startActivity(new Intent(ActivitySplash.this,ActivityMain.class));
                                finish();
                                finish();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                interstitialAd.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                        interstitialAd.loadAd(loadAdConfig);
                    }
                }else {
                    // Shown for each child of "IMV" whose key is not "Ads". Because existing
                    // children are delivered on attach, every such child triggers this once at
                    // startup.
                    Toast.makeText(ActivitySplash.this, "App Have Error Please Contact To The Admin", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        // Attaching starts the delivery of existing children, so nothing in the callback runs
        // before this line.
        notification.addChildEventListener(childlistner) ;


    }
    /**
     * Detaches the listener and releases the ad so that no callback starts an activity after the
     * splash is gone.
     */
    @Override
    protected void onDestroy() {
        if (childlistner != null) {
            notification.removeEventListener(childlistner);
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Deletes the whole cache directory tree, including the directory itself. Any exception is
     * caught and only printed, so launch continues either way.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if the given file or directory, and everything under it, was deleted. A
     * null or non-existent path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Depth first: for cache/a/b.txt, b.txt is deleted, then a, and cache only after all
            // of its children are gone.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    // The first failed child stops the walk, leaving its remaining siblings and
                    // the parent directory in place.
                    return false;
                }
            }
            // An empty directory skips the loop and is deleted directly.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


}
