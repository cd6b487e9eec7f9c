// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure adFailure) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
