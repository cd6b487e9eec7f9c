/*
 * Handles the lock-screen button of the set dialog by asking the activity for location 2, which
 * setWallpaper documents as the lock screen.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

public final class WallpaperSetLockClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;
    public final AlertDialog dialog;

    public WallpaperSetLockClickListener(WallpaperActivity wallpaperActivity, AlertDialog alertDialog) {
        this.activity = wallpaperActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        WallpaperActivity wallpaperActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        // The dialog is dismissed before setWallpaper starts its task, so it is already gone when
        // work begins.
        alertDialog.dismiss();
        wallpaperActivity.setWallpaper(2);
    }
}
