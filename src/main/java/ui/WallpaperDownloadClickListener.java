/*
 * Handles the download button. It first makes sure storage permission is held where the API level
 * needs it, then either asks for a rewarded ad or starts the download. The reward prompt is
 * skipped once WallpaperRewardListener has set downloadRewardEarned.
 */
package ui;

import android.os.Build;
import android.view.View;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

import compat.ActivityHelper;

public final class WallpaperDownloadClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public WallpaperDownloadClickListener(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean needsPermission;
        WallpaperActivity wallpaperActivity = this.activity;
        int sdkInt = Build.VERSION.SDK_INT;
        // The storage write permission is only asked for on API levels 23 to 28.
        if (sdkInt < 29 && sdkInt >= 23 && wallpaperActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            needsPermission = true;
        } else {
            needsPermission = false;
        }
        if (needsPermission) {
            // Request code 1. This click returns right after asking, so no download starts from
            // it.
            ActivityHelper.requestPermissions(wallpaperActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return;
        }
        if (wallpaperActivity.wallpaper.requiresReward && !wallpaperActivity.downloadRewardEarned) {
            wallpaperActivity.showRewardedPrompt(true);
        } else {
            wallpaperActivity.downloadWallpaper();
        }
    }
}
