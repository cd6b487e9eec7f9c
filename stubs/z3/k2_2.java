// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Ad request.
package z3;

public final class k2_2 {
    public final j2_2 builder;

    public k2_2(j2_2 builder) {
        this.builder = builder;
    }
}
