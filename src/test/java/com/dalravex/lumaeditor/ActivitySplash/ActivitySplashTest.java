package com.dalravex.lumaeditor.ActivitySplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalravex.lumaeditor.ActivityMain.ActivityMain;
import com.dalravex.lumaeditor.NoInternetActivity;
import com.dalravex.lumaeditor.WebviewActivity;
import com.dalravex.lumaeditor.Webviewfb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    /**
     * TemporaryFolder gives each test its own database file and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the splash on a database whose "IMV" node holds "Ads" (with the given keys) and more. */
    private ActivitySplash start(String ads, String moreChildren) throws Exception {
        File database = folder.newFile();
        // Everything sits under IMV. The ads argument is spliced into the Ads object after its
        // fixed keys, and moreChildren must begin with a comma because it adds siblings of Ads.
        Files.write(database.toPath(), ("{\"IMV\": {\"Ads\": {\"bad\": \"b\", \"iad\": \"i\", \"nad\": \"n\","
                + " \"admobbanner\": \"ab\", \"admobint\": \"ai\", \"admobapp\": \"aa\", \"linkinapp\": \"http://site/\","
                + " \"continuebutton\": \"Go\", \"ntittle\": \"Title\", " + ads + "}" + moreChildren + "}}").getBytes());
        System.setProperty("firebase.database", database.getPath());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Idling runs the onChildAdded calls posted to the main looper; without it, no child would
        // be delivered before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void savesAdIdsInPreferences() throws Exception {
        start("\"notification\": \"off\"", "");
        SharedPreferences adsunit = RuntimeEnvironment.getApplication().getSharedPreferences("adsunit", 0);
        // The AdMob IDs are stored under keys that differ from the database keys: admobbanner as
        // abad, admobint as aiad, admobapp as aaid. Joining all six values lets one assert cover
        // every key.
        assertEquals("b i n ab ai aa", String.join(" ", adsunit.getString("bad", null), adsunit.getString("iad", null),
                adsunit.getString("nad", null), adsunit.getString("abad", null), adsunit.getString("aiad", null),
                adsunit.getString("aaid", null)));
    }

    @Test
    public void offOpensMainScreen() throws Exception {
        ActivitySplash splash = start("\"notification\": \"off\"", "");
        // getNextStartedActivity returns the first intent the splash started, so this checks that
        // the splash went to ActivityMain; isFinishing then checks that it closed itself.
        assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void inappwebOpensWebScreenChosenByMode() throws Exception {
        // A fresh database and splash are built for each mode, admob and fb, and each is paired
        // with the web screen it must open.
        for (String[] mode : new String[][]{{"admob", WebviewActivity.class.getName()}, {"fb", Webviewfb.class.getName()}}) {
            ActivitySplash splash = start("\"notification\": \"inappweb\", \"mode\": \"" + mode[0] + "\"", "");
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(mode[1], next.getComponent().getClassName());
            // The link, button and ntittle extras must carry the database's linkinapp,
            // continuebutton and ntittle values.
            assertEquals("http://site/ Go Title", next.getStringExtra("link") + " " + next.getStringExtra("button")
                    + " " + next.getStringExtra("ntittle"));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void otherNotificationOpensNothing() throws Exception {
        ActivitySplash splash = start("\"notification\": \"later\"", "");
        // A notification value other than off or inappweb starts no screen and leaves the splash
        // open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void otherChildShowsErrorToast() throws Exception {
        // Extra is a sibling of Ads under IMV; its arrival must produce the error toast.
        start("\"notification\": \"later\"", ", \"Extra\": {\"a\": 1}");
        assertEquals("App Have Error Please Contact To The Admin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkOpensNoInternetScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the splash see no connection. The database is still
        // readable, yet NoInternetActivity must be the first screen started.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivitySplash splash = start("\"notification\": \"later\"", "");
        assertEquals(NoInternetActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void clearsCacheDirectory() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File nested = new File(cache, "folder/inner.txt");
        // A file in a subfolder and a file at the top of the cache check both recursive deletion
        // and removal of the emptied folder.
        assertTrue(nested.getParentFile().mkdirs() && nested.createNewFile() && new File(cache, "top.txt").createNewFile());
        start("\"notification\": \"later\"", "");
        assertFalse(nested.exists() || nested.getParentFile().exists() || new File(cache, "top.txt").exists());
    }
}
