package ui;

import adload.InterstitialHandle;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

/**
 * Runs after a download attempt. Success may show the interstitial before the result; failure sets
 * an error message.
 */
public final class WallpaperDownloadTask implements Runnable {
    public final WallpaperActivity activity;
    public final boolean success;

    public WallpaperDownloadTask(WallpaperActivity wallpaperActivity, boolean success) {
        this.activity = wallpaperActivity;
        this.success = success;
    }

    @Override
    public final void run() {
        WallpaperActivity wallpaperActivity = this.activity;
        boolean success = this.success;
        if (success) {
            // Shows the interstitial once before the result, if one is loaded.
            if (!wallpaperActivity.downloadAdShown) {
                InterstitialHandle interstitialAd = wallpaperActivity.interstitialAd;
                if (interstitialAd == null) {
                    wallpaperActivity.showDownloadResult();
                    return;
                } else {
                    // The callback shows the result when the ad is dismissed or fails to show, so this
                    // path returns without showing it itself.
                    interstitialAd.setCallback(new WallpaperInterstitialCallback(wallpaperActivity, true));
                    wallpaperActivity.interstitialAd.show(wallpaperActivity);
                    return;
                }
            }
        } else {
            // A failed download still shows a result, carrying the error text.
            wallpaperActivity.resultMessage = wallpaperActivity.getString(R.string.error_download);
        }
        wallpaperActivity.showDownloadResult();
    }
}
