/*
 * Receives the result of loading a rewarded ad for the wallpaper screen. Both outcomes hide the
 * loading view that RewardedAdClickListener made visible. A failure shows a short toast, while a
 * loaded ad is shown with a WallpaperRewardListener that carries rewardPending on.
 */
package ui;

import adload.LoadCallback;

import ads.LoadFailure;

import android.util.Log;
import android.widget.Toast;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

import rewarded.RewardAd;

public final class WallpaperRewardedAdCallback extends LoadCallback {
    public final WallpaperActivity activity;
    public final boolean rewardPending;

    public WallpaperRewardedAdCallback(WallpaperActivity wallpaperActivity, boolean rewardPending) {
        this.activity = wallpaperActivity;
        this.rewardPending = rewardPending;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadFailure) {
        this.activity.loadingView.setVisibility(8);
        Toast.makeText(this.activity, "Failed to load Ad.", 0).show();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardAd rewardAd = (RewardAd) obj;
        this.activity.loadingView.setVisibility(8);
        WallpaperActivity wallpaperActivity = this.activity;
        boolean rewardPending = this.rewardPending;
        // A null ad object is only logged, so the loading view disappears with no ad shown and no
        // reward given.
        if (rewardAd != null) {
            rewardAd.show(wallpaperActivity, new WallpaperRewardListener(wallpaperActivity, rewardPending));
        } else {
            Log.d("WallpaperActivity", "The rewarded ad wasn't ready yet.");
        }
    }
}
