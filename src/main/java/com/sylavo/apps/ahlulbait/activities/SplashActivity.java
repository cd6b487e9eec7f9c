/*
 * Shows the app name centred and schedules the hand-off to MainActivity on the main thread.
 */
package com.sylavo.apps.ahlulbait.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.sylavo.apps.ahlulbait.R;

/**
 * Shows the app's name, then moves on to MainActivity after SPLASH_DELAY ms. An app-open ad shown
 * over it cancels the move and makes it on dismissal instead.
 */
public class SplashActivity extends Activity {
    public static final long SPLASH_DELAY = 3000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Finishing right after the start keeps the splash screen out of the back stack.
     */
    public final Runnable runnable = () -> {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
        // Because the runnable is held in a field, removeCallbacks(runnable) on this handler can
        // cancel exactly this hand-off.
        handler.postDelayed(runnable, SPLASH_DELAY);
    }
}
