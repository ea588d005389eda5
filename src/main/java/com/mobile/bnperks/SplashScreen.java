package com.mobile.bnperks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.mobile.Fortegra.R;

/**
 * Launcher screen. It shows the app icon for a moment, then opens GuestActivity and finishes.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * SplashScreenTest idles the main looper for exactly this long, so the test follows any change
     * to it.
     */
    public static final long SPLASH_MS = 1500;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this, GuestActivity.class));
                // Finishing keeps Back in GuestActivity from returning to the splash.
                finish();
            }
        }, SPLASH_MS);
    }
}
