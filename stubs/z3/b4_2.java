// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package z3;

import android.content.Context;

public final class b4_2 {
    /** The request as the loader's service takes it. */
    public static k2_2 a(Context context, k2_2 request) {
        return request;
    }
}
