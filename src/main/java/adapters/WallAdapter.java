/*
 * Turns WallItem records into grid cells of three kinds, choosing the layout from each item's
 * type. Only wall cells get an asset image, the item as their tag and the shared clickListener. Ad
 * cells show the ad headline, and placeholder cells are left as inflated.
 */
package adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.WallClickListener;

import com.sylavo.apps.ahlulbait.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import models.WallItem;

/** Shows each WallItem by its type: a wall's image, an ad slot's headline, or a placeholder. */
public final class WallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed directly by the type that getItemViewType returns, so item types must lie in 0..2
     * and follow this order: wall, ad, placeholder.
     */
    private static final int[] LAYOUTS = {R.layout.item_wall, R.layout.item_ad, R.layout.item_placeholder};
    public final Context context;
    public final ArrayList<WallItem> walls;
    /**
     * Assigned from outside and read at bind time, so it must be set before the first wall is
     * bound.
     */
    public WallClickListener clickListener;
    public int filterType;

    public WallAdapter(Context context, ArrayList<WallItem> walls) {
        this.context = context;
        this.walls = walls;
    }

    @Override
    public final int getItemCount() {
        return walls.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return walls.get(position).type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallItem item = walls.get(position);
        View view = holder.itemView;
        if (item.type == WallItem.WALL) {
            try (InputStream image = context.getAssets().open(item.image)) {
                ((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(image));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            view.setTag(item);
            view.setOnClickListener(clickListener);
        } else if (item.type == WallItem.AD) {
            ((TextView) view).setText(item.ad == null ? "Ad" : item.ad.headline);
        }
    }
}
