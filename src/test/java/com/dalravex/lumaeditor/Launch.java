/*
 * Runs the app as a launcher would, as a manual check that prints instead of asserting. It asks
 * the package manager for the launch intent, builds that activity and reports the latest toast and
 * the intent the splash started. It then builds the started screen and prints the text of every
 * TextView in its view tree.
 */
package com.dalravex.lumaeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: runs the manifest's launcher activity as the app's host would, prints the
 * screen it opened and the last toast, then opens that screen and prints its texts. Not part of
 * the test run: mvn -q test -Dtest=Launch -Dfirebase.database=stubs/firebase-database.json
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the launcher activity named in the manifest, so the
        // run follows the manifest rather than a fixed class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launcher);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // ShadowToast keeps the last toast shown; null means none was shown.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (next == null) {
            System.out.println("The splash opened no screen");
            return;
        }
        System.out.println("Opened: " + next.getComponent().getClassName() + " extras " + next.getExtras());
        // android.R.id.content is the root holding the screen's layout, so print walks the whole
        // layout.
        print(open(next).findViewById(android.R.id.content));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name in the intent's component; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view) {
        // Walks the tree depth-first: each TextView prints its text, including subclasses such as
        // Button. A group recurses into its children in order, and any other view prints nothing.
        if (view instanceof TextView) {
            System.out.println("Shows: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
