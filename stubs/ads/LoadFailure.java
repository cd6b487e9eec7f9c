// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package ads;

public final class LoadFailure extends AdFailure {
    public LoadFailure(String message) {
        super(message);
    }
}
