// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// A native ad.
package g4;

public final class b_2 {
    /** The headline. */
    public final String a;

    public b_2(String headline) {
        a = headline;
    }
}
