package com.dalravex.lumaeditor.ActivityMain;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalravex.lumaeditor.R;

/**
 * Main screen that the splash and both web screens lead to.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScreensTest expects the first view of this layout to be text showing the app name.
        setContentView(R.layout.activity_main);
    }
}
