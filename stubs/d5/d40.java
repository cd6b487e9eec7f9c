// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Wraps a native ad listener for the native loader.
package d5;

import adload.LoadCallback;

public final class d40 {
    public final LoadCallback a;

    public d40(LoadCallback listener) {
        a = listener;
    }
}
