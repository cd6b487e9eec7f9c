// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The native ad loader and its builder.
package adload;

import android.content.Context;

public final class AdLoader {
    public final Context context;
    public final AdLoaderService service;

    public AdLoader(Context context, AdLoaderService service) {
        this.context = context;
        this.service = service;
    }

    public static final class Builder {
        public final Context context;
        public final AdLoaderService service;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            service = new AdLoaderService(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(context, service);
        }
    }
}
