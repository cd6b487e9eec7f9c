// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// A full-screen ad (app-open or interstitial): shown, it tells its callback it showed and was dismissed.
package adload;

import android.app.Activity;

import ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    public FullScreenContentCallback callback;

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
