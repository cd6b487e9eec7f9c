/*
 * WallAdapter gives wall cells this listener and their WallItem as the tag. onClick reads that tag
 * back and starts the wallpaper screen with the wall's id, its image and whether it needs a
 * reward.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;
import com.sylavo.apps.ahlulbait.fragments.WallsFragment;

import models.WallItem;

/** Opens WallpaperActivity for the clicked wall (the view's tag). */
public final class WallClickListener implements View.OnClickListener {
    public final WallsFragment fragment;

    public WallClickListener(WallsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A view without a WallItem tag fails at this cast.
        WallItem wall = (WallItem) view.getTag();
        Context context = fragment.requireContext();
        context.startActivity(new Intent(context, WallpaperActivity.class)
                .putExtra("id", wall.id)
                .putExtra("image", wall.image)
                .putExtra("requiresReward", wall.requiresReward));
    }
}
