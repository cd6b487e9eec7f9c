// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package ads;

public class AdFailure {
    /** The message. */
    public final String c;

    public AdFailure(String message) {
        c = message;
    }
}
