// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Native ad options; the stand-in reads none of them.
package ads;

public final class NativeAdOptions {
    public NativeAdOptions(int adChoicesPlacement, boolean returnUrlsForImages, int imageOrientation,
            boolean requestMultipleImages, int mediaAspectRatio, Object videoOptions, boolean customMuteThisAd,
            int unused1, int unused2, boolean unused3) {
    }
}
