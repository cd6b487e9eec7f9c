// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package ads;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
