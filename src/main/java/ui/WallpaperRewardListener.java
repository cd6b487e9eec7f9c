/*
 * Grants the reward once the user earns it from a rewarded ad. The flag set through
 * RewardedAdClickListener picks the path: true marks the download reward and downloads, false
 * marks the set reward and shows the set options.
 */
package ui;

import ads.RewardListener;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

public final class WallpaperRewardListener implements RewardListener {
    public final WallpaperActivity activity;
    public final boolean rewarded;

    public WallpaperRewardListener(WallpaperActivity wallpaperActivity, boolean rewarded) {
        this.activity = wallpaperActivity;
        this.rewarded = rewarded;
    }

    @Override
    public final void onUserEarnedReward() {
        WallpaperActivity wallpaperActivity = this.activity;
        boolean rewarded = this.rewarded;
        if (rewarded) {
            wallpaperActivity.downloadRewardEarned = true;
            wallpaperActivity.downloadWallpaper();
            return;
        }
        wallpaperActivity.setRewardEarned = true;
        wallpaperActivity.showSetOptions();
    }
}
