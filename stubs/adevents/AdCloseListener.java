// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package adevents;

public interface AdCloseListener {
    void onAdClosed();
}
