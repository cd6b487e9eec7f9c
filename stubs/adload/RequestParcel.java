// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package adload;

import android.content.Context;

public final class RequestParcel {
    /** The request as the loader's service takes it. */
    public static Request from(Context context, Request request) {
        return request;
    }
}
