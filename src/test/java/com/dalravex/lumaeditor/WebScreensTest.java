/*
 * Checks WebviewActivity and Webviewfb when opened with link, button and ntittle extras, as the
 * splash opens them. It verifies the title and button texts, the URL loaded into the WebView and
 * that the banner container holds one view. Each screen is then left once by its button and once
 * by back. Either way a please-wait progress dialog appears, and after the main looper idles the
 * screen must have started ActivityMain and be finishing.
 */
package com.dalravex.lumaeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalravex.lumaeditor.ActivityMain.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /** Opens the screen as the splash does, checks what it shows, leaves it by button and by back. */
    private void showsAndLeaves(Class<? extends Activity> screen, Consumer<ProgressDialog> dialogCheck) {
        Consumer<Activity> click = activity -> activity.findViewById(R.id.button).performClick();
        // Each way of leaving gets a freshly built activity, because the previous one is finishing
        // once it has left.
        for (Consumer<Activity> leave : List.of(click, Activity::onBackPressed)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("link", "http://site/").putExtra("button", "Go").putExtra("ntittle", "Title");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            assertEquals("Title", ((TextView) activity.findViewById(R.id.hiiii)).getText().toString());
            assertEquals("Go", ((TextView) activity.findViewById(R.id.button)).getText().toString());
            assertEquals("http://site/", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
            // Exactly one child means the screen added a single view to the banner container.
            assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());

            leave.accept(activity);
            // The dialog is read before idling, so it must already exist right after leaving,
            // before any posted work runs.
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Please wait...", shadowOf(dialog).getMessage().toString());
            // Idling runs work posted to the main looper; only after that is ActivityMain expected
            // to have been started.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ActivityMain.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // dialogCheck runs after the screen has left, so a caller can require the dialog to be
            // closed by then.
            dialogCheck.accept(dialog);
        }
    }

    @Test
    public void googleAdsScreenShowsPageAndLeavesForMain() {
        showsAndLeaves(WebviewActivity.class, dialog -> { });
    }

    @Test
    public void facebookAdsScreenShowsPageAndLeavesForMain() {
        // Only for Webviewfb must the dialog be dismissed by the time ActivityMain starts;
        // WebviewActivity gets no such check.
        showsAndLeaves(Webviewfb.class, dialog -> assertFalse(dialog.isShowing()));
    }
}
