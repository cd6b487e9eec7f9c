/*
 * Moves the wallpaper screen's top bar below the top inset and its bottom bar above the bottom
 * inset whenever window insets are applied.
 */
package ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

import viewsupport.InsetsListener;
import viewsupport.InsetsSupport;

public final class WallpaperInsetsListener implements InsetsListener {
    public final WallpaperActivity activity;

    public WallpaperInsetsListener(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    // Keeps the top and bottom bars clear of the system bars.
    @Override
    public final InsetsSupport onApplyWindowInsets(View view, InsetsSupport insets) {
        WallpaperActivity wallpaperActivity = this.activity;
        // The top edge comes from inset type 1 and the bottom edge from type 2; the other sides
        // are not read.
        int top = insets.impl.getInsets(1).top;
        int bottom = insets.impl.getInsets(2).bottom;
        // Both bars must sit in a RelativeLayout, or these casts throw ClassCastException.
        // setMargins also resets the other three margins to 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) wallpaperActivity.topBar.getLayoutParams();
        layoutParams.setMargins(0, top, 0, 0);
        wallpaperActivity.topBar.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) wallpaperActivity.bottomBar.getLayoutParams();
        layoutParams2.setMargins(0, 0, 0, bottom);
        wallpaperActivity.bottomBar.setLayoutParams(layoutParams2);
        return InsetsSupport.CONSUMED;
    }
}
