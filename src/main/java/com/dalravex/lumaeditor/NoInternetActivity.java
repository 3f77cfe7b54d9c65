package com.dalravex.lumaeditor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that the splash opens when there is no active network.
 */
public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScreensTest expects the first view of this layout to be the no-internet message.
        setContentView(R.layout.activity_no_internet);
    }
}
