// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package rewarded;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestSpec;
import ads.RewardListener;

import adload.AdLoads;
import adload.LoadCallback;

public final class RewardAd {
    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        AdLoads.answer(adUnitId, callback, new RewardAd());
    }

    /**
     * Grants the reward at once without showing any ad.
     */
    public void show(Activity activity, RewardListener listener) {
        listener.onUserEarnedReward();
    }
}
