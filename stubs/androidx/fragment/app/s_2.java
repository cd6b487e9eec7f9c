// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Full-screen content callback: e() dismissed, f() failed to show, g() shown.
package androidx.fragment.app;

import ads.AdFailure;

public abstract class s_2 {
    public void e() {
    }

    public void f(AdFailure adFailure) {
    }

    public void g() {
    }
}
