package ui;

import ads.AdFailure;

import androidx.fragment.app.s_2;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

/**
 * Interstitial callback for the wallpaper screen; rewardPending decides which shown flag g sets.
 */
public final class WallpaperInterstitialCallback extends s_2 {
    public final WallpaperActivity activity;
    public final boolean rewardPending;

    public WallpaperInterstitialCallback(WallpaperActivity wallpaperActivity, boolean rewardPending) {
        this.activity = wallpaperActivity;
        this.rewardPending = rewardPending;
    }

    @Override
    public final void e() {
        WallpaperActivity wallpaperActivity = this.activity;
        // Clearing the handle makes WallpaperDownloadTask skip the ad; loadInterstitialAd is then
        // called for the next one.
        wallpaperActivity.interstitialAd = null;
        wallpaperActivity.showDownloadResult();
        this.activity.loadInterstitialAd();
    }

    @Override
    public final void f(AdFailure adFailure) {
        WallpaperActivity wallpaperActivity = this.activity;
        // Unlike e, this path does not call loadInterstitialAd.
        wallpaperActivity.interstitialAd = null;
        wallpaperActivity.showDownloadResult();
    }

    @Override
    public final void g() {
        boolean rewardPending = this.rewardPending;
        WallpaperActivity wallpaperActivity = this.activity;
        // True marks the download ad as shown, which WallpaperDownloadTask checks; false marks the
        // set ad instead.
        if (rewardPending) {
            wallpaperActivity.downloadAdShown = true;
        } else {
            wallpaperActivity.setAdShown = true;
        }
    }
}
