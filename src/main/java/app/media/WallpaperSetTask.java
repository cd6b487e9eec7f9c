/*
 * Applies a bitmap as the wallpaper off the main thread, then reports back to WallpaperActivity.
 * The caller passes one Integer target: 1 for home, 2 for lock, or any other value for both. The
 * result is false only when setting the wallpaper throws an IOException. On success, an
 * interstitial is shown when the activity allows one and has it loaded; otherwise onApplyFinished
 * is called, after an error message is set on failure.
 */
package app.media;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

import java.io.IOException;

import ui.WallpaperAdCallback;
import ui.WallpaperInterstitialCallback;

public final class WallpaperSetTask extends BaseWallpaperTask {
    public final TaskCallback callback;

    public WallpaperSetTask(Context context, Bitmap src, WallpaperAdCallback callback) {
        super(context, src);
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Integer... location) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(contextRef.get());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // 1: home screen, 2: lock screen, anything else: both
                if (location[0] == 1) {
                    BitmapWallpaperSetter.setSystemWallpaper(wallpaperManager, bitmap);
                } else if (location[0] == 2) {
                    BitmapWallpaperSetter.setLockWallpaper(wallpaperManager, bitmap);
                } else {
                    BitmapWallpaperSetter.setSystemWallpaper(wallpaperManager, bitmap);
                    BitmapWallpaperSetter.setLockWallpaper(wallpaperManager, bitmap);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }
        } else if (location[0] == TARGET_HOME) {
            try {
                wallpaperManager.setBitmap(bitmap);
            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (callback == null) return;
        WallpaperActivity activity = ((WallpaperAdCallback) callback).activity;
        if (success) {
            // When the interstitial is shown, this method returns without calling onApplyFinished.
            if (!activity.adsDisabled && activity.interstitialAd != null) {
                activity.interstitialAd.setCallback(new WallpaperInterstitialCallback(activity, false));
                activity.interstitialAd.show(activity);
                return;
            }
        } else {
            // The message is set before onApplyFinished runs below.
            activity.resultMessage = activity.getString(R.string.error_applied);
        }
        activity.onApplyFinished();
    }
}
