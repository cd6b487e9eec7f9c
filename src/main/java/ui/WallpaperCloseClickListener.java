/*
 * Finishes the WallpaperActivity given to the constructor when the close view is clicked. It does
 * exactly what WallpaperBackClickListener does.
 */
package ui;

import android.view.View;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

public final class WallpaperCloseClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public WallpaperCloseClickListener(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public final void onClick(View view) {
        WallpaperActivity wallpaperActivity = this.activity;
        wallpaperActivity.finish();
    }
}
