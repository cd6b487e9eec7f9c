/*
 * Collects the ads that the loader delivers into the fragment's nativeAds list. The loaded object
 * is cast, so anything other than a NativeAd fails with ClassCastException.
 */
package callbacks;

import adload.LoadCallback;

import com.sylavo.apps.ahlulbait.fragments.WallsFragment;

import ads.NativeAd;

/** Keeps each loaded native ad for the fragment's later ad slots. */
public final class NativeAdLoadedListener extends LoadCallback {
    public final WallsFragment fragment;

    public NativeAdLoadedListener(WallsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        fragment.nativeAds.add((NativeAd) ad);
    }
}
