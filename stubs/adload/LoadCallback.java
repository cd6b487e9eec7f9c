// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package adload;

import ads.LoadFailure;

public abstract class LoadCallback {
    public void onAdFailedToLoad(LoadFailure loadFailure) {
    }

    public void onAdLoaded(Object ad) {
    }
}
