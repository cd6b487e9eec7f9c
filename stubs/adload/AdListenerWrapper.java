// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Wraps an ad listener for the native loader.
package adload;

import adevents.AdCloseListener;

public final class AdListenerWrapper {
    public final AdCloseListener listener;

    public AdListenerWrapper(AdCloseListener listener) {
        this.listener = listener;
    }
}
