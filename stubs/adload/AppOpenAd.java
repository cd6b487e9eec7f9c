// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The app-open ad.
package adload;

import android.content.Context;

import ads.AdRequestSpec;

public final class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        AdLoads.answer(adUnitId, callback, new AppOpenAd());
    }
}
