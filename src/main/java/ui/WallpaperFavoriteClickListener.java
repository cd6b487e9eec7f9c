/*
 * Toggles whether the current wallpaper is a favorite and changes the icon to match: the filled
 * icon after adding, the border icon after removing. The state lives in the activity's favorites
 * store, keyed by the wallpaper id.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;

public final class WallpaperFavoriteClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;
    public final ImageView favoriteIcon;

    public WallpaperFavoriteClickListener(WallpaperActivity wallpaperActivity, ImageView imageView) {
        this.activity = wallpaperActivity;
        this.favoriteIcon = imageView;
    }

    @Override
    public final void onClick(View view) {
        int iconRes;
        WallpaperActivity wallpaperActivity = this.activity;
        ImageView imageView = this.favoriteIcon;
        // The current state is read before it is written, so each tap flips it. The icon is chosen
        // from the new state, not the old one.
        if (wallpaperActivity.favorites.isFavorite(wallpaperActivity.wallpaper.id)) {
            wallpaperActivity.favorites.setFavorite(wallpaperActivity.wallpaper.id, false);
            iconRes = R.drawable.ic_baseline_favorite_border_24;
        } else {
            wallpaperActivity.favorites.setFavorite(wallpaperActivity.wallpaper.id, true);
            iconRes = R.drawable.ic_baseline_favorite_24;
        }
        imageView.setImageResource(iconRes);
    }
}
