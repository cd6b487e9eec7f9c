// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package ads;

public final class AdRequestSpec {
    public AdRequestSpec(Builder builder) {
    }

    public static final class Builder {
    }
}
