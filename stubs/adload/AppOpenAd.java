// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The app-open ad.
package adload;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestSpec;
import ads.FullScreenContentCallback;

public final class AppOpenAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        AdLoads.answer(adUnitId, callback, new AppOpenAd());
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
