// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Wraps an ad listener for the native loader.
package z3;

import adevents.AdCloseListener;

public final class t3_2 {
    public final AdCloseListener a;

    public t3_2(AdCloseListener listener) {
        a = listener;
    }
}
