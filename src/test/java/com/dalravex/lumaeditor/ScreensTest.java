/*
 * Builds ActivityMain and NoInternetActivity under Robolectric and checks the text each one shows.
 */
package com.dalravex.lumaeditor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalravex.lumaeditor.ActivityMain.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Assumes the layout's root, the first child of android.R.id.content, is a TextView; any other
     * root makes the cast throw ClassCastException.
     */
    private static String shown(Class<? extends Activity> screen) {
        ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void mainScreenShowsAppName() {
        assertEquals("Luma Editor", shown(ActivityMain.class));
    }

    @Test
    public void noInternetScreenShowsMessage() {
        assertEquals("No internet connection", shown(NoInternetActivity.class));
    }
}
