// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Wraps a native ad listener for the native loader.
package adload;

public final class NativeAdListenerWrapper {
    public final LoadCallback listener;

    public NativeAdListenerWrapper(LoadCallback listener) {
        this.listener = listener;
    }
}
