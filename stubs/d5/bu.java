// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Native ad options; the stand-in reads none of them.
package d5;

public final class bu {
    public bu(int adChoicesPlacement, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
              int mediaAspectRatio, Object videoOptions, boolean customMuteThisAd, int a, int b, boolean c) {
    }
}
