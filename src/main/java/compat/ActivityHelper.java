/*
 * Forwards a runtime permission request straight to the activity's own requestPermissions.
 */
package compat;

import android.app.Activity;

public final class ActivityHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
