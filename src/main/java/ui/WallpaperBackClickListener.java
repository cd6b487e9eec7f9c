/*
 * Finishes the WallpaperActivity given to the constructor when the back view is clicked. It does
 * exactly what WallpaperCloseClickListener does.
 */
package ui;

import android.view.View;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

public final class WallpaperBackClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public WallpaperBackClickListener(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public final void onClick(View view) {
        WallpaperActivity wallpaperActivity = this.activity;
        wallpaperActivity.finish();
    }
}
