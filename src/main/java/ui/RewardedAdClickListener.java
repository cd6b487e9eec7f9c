/*
 * Starts loading a rewarded ad when the dialog button is pressed, first making the loading view
 * visible. WallpaperRewardedAdCallback hides that view again whether the load succeeds or fails.
 * It also passes showRewardedAd on to WallpaperRewardListener, where true leads to downloading and
 * false to the set options.
 */
package ui;

import android.content.DialogInterface;

import ads.AdRequestSpec;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

import rewarded.RewardAd;

public final class RewardedAdClickListener implements DialogInterface.OnClickListener {
    public final WallpaperActivity activity;
    public final boolean showRewardedAd;

    public RewardedAdClickListener(WallpaperActivity wallpaperActivity, boolean showRewardedAd) {
        this.activity = wallpaperActivity;
        this.showRewardedAd = showRewardedAd;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WallpaperActivity wallpaperActivity = this.activity;
        boolean showRewardedAd = this.showRewardedAd;
        wallpaperActivity.loadingView.setVisibility(0);
        AdRequestSpec.Builder builder = new AdRequestSpec.Builder();
        RewardAd.load(wallpaperActivity, wallpaperActivity.getString(R.string.rewarded_ad_id), new AdRequestSpec(builder), new WallpaperRewardedAdCallback(wallpaperActivity, showRewardedAd));
    }
}
