// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package ads;

public interface RewardListener {
    void onUserEarnedReward();
}
