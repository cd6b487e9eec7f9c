// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package ads;

public final class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }
}
