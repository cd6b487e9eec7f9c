/*
 * Walks the activity chain. Each intent's component class is built and set up under Robolectric,
 * and its visible text is printed. The main looper is then advanced until that activity starts
 * another, and the loop ends when polling gives up.
 */
package com.sylavo.apps.ahlulbait;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device would: the launcher activity, then each activity that it starts,
 * printing what each screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            // As on a device, the next screen comes to the front as soon as this one starts it.
            intent = null;
            // At most 50 steps of 100 ms, five seconds of simulated time; if nothing starts by
            // then, intent stays null and the loop ends.
            for (int step = 0; step < 50 && intent == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree, so text inside a gone container is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
