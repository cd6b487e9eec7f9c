/*
 * Image load listener that holds a final reference to the WallpaperActivity passed to its
 * constructor.
 */
package ui;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

import imageload.LoadListener;

public final class WallpaperLoadCallback implements LoadListener {
    public final WallpaperActivity activity;

    public WallpaperLoadCallback(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }
}
