/*
 * Task callback that holds a final reference to the WallpaperActivity passed to its constructor.
 */
package ui;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

import app.media.BaseWallpaperTask;

public final class WallpaperAdCallback implements BaseWallpaperTask.TaskCallback {
    public final WallpaperActivity activity;

    public WallpaperAdCallback(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }
}
