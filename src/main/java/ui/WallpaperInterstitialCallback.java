/*
 * Handles the interstitial shown around the wallpaper download. Each outcome clears the activity's
 * ad handle before showing the download result, so the used ad is not shown again.
 */
package ui;

import ads.AdFailure;
import ads.FullScreenContentCallback;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

/**
 * Interstitial callback for the wallpaper screen; rewardPending decides which shown flag it sets once the ad shows.
 */
public final class WallpaperInterstitialCallback extends FullScreenContentCallback {
    public final WallpaperActivity activity;
    public final boolean rewardPending;

    public WallpaperInterstitialCallback(WallpaperActivity wallpaperActivity, boolean rewardPending) {
        this.activity = wallpaperActivity;
        this.rewardPending = rewardPending;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        WallpaperActivity wallpaperActivity = this.activity;
        // Cleared first so that showDownloadResult and any later run of WallpaperDownloadTask find
        // no ad to show.
        wallpaperActivity.interstitialAd = null;
        wallpaperActivity.showDownloadResult();
        this.activity.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure adFailure) {
        WallpaperActivity wallpaperActivity = this.activity;
        // Unlike a dismissal, this path does not call loadInterstitialAd.
        wallpaperActivity.interstitialAd = null;
        wallpaperActivity.showDownloadResult();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        boolean rewardPending = this.rewardPending;
        WallpaperActivity wallpaperActivity = this.activity;
        // WallpaperDownloadTask passes true, so downloadAdShown gets set and that task skips the
        // interstitial on later downloads.
        if (rewardPending) {
            wallpaperActivity.downloadAdShown = true;
        } else {
            wallpaperActivity.setAdShown = true;
        }
    }
}
