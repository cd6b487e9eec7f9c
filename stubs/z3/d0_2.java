// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The native loader's service: keeps the listener and loads the ads.
package z3;

import adload.AdLoads;

import d5.bu;
import d5.d40;

import g4.b_2;

public final class d0_2 {
    public final String adUnitId;
    public d40 listener;
    public t3_2 adListener;
    public bu options;

    public d0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void f1(d40 listener) {
        this.listener = listener;
    }

    public void E2(t3_2 adListener) {
        this.adListener = adListener;
    }

    public void w2(bu options) {
        this.options = options;
    }

    /** Delivers count native ads, one by one, to the listener. */
    public void v3(k2_2 request, int count) {
        for (int i = 1; i <= count; i++) {
            AdLoads.answer(adUnitId, listener.a, new b_2("Native ad " + i));
        }
    }
}
