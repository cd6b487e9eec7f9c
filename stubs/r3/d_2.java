// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The native ad loader and its builder.
package r3;

import android.content.Context;

import z3.d0_2;

public final class d_2 {
    public final Context b;
    public final d0_2 c;

    public d_2(Context context, d0_2 service) {
        b = context;
        c = service;
    }

    public static final class a_2 {
        public final Context a;
        public final d0_2 b;

        public a_2(Context context, String adUnitId) {
            a = context;
            b = new d0_2(adUnitId);
        }

        public d_2 a() {
            return new d_2(a, b);
        }
    }
}
