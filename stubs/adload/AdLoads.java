// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package adload;

import android.os.Handler;
import android.os.Looper;

import ads.LoadFailure;

/** Answers a load LOAD_TIME ms later on the main looper: the ad, or a LoadFailure for an empty ad unit id. */
public final class AdLoads {
    public static final long LOAD_TIME = 1000;

    public static void answer(String adUnitId, LoadCallback callback, Object ad) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadFailure("Invalid ad unit id."));
            } else {
                callback.onAdLoaded(ad);
            }
        }, LOAD_TIME);
    }
}
