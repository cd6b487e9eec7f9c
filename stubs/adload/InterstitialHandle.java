// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package adload;

import android.content.Context;

import ads.AdRequestSpec;

public final class InterstitialHandle extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        AdLoads.answer(adUnitId, callback, new InterstitialHandle());
    }
}
