// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The SDK's log.
package d5;

import android.util.Log;

public final class da0 {
    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
