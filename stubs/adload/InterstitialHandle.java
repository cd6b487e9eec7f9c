// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package adload;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestSpec;

import ads.FullScreenContentCallback;

public final class InterstitialHandle {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        AdLoads.answer(adUnitId, callback, new InterstitialHandle());
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
