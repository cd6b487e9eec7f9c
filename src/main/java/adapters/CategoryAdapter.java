/*
 * Binds a list of Category records to card views in a RecyclerView and turns a tap on a card into
 * a launch of that category's wall list. Each bind loads the card image from the app's assets,
 * fills the text fields and stores the Category as the view's tag. The adapter is the single click
 * listener for every card and reads that tag back, so a card must be bound before a click on it
 * can be handled.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.activities.MoreWallsActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import models.Category;

/** Category cards (image, name, description, wallpaper count); a click opens MoreWallsActivity. */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * Used to inflate rows, to open assets and to start the activity.
     */
    public final Context context;
    public final ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored; attachToRoot is false because
        // RecyclerView adds the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category category = categories.get(position);
        View view = holder.itemView;
        try (InputStream image = context.getAssets().open(category.image)) {
            ((ImageView) view.findViewById(R.id.categoryImage)).setImageBitmap(BitmapFactory.decodeStream(image));
        } catch (IOException e) {
            // A missing or unreadable asset makes the bind fail instead of leaving a blank image.
            throw new UncheckedIOException(e);
        }
        ((TextView) view.findViewById(R.id.categoryName)).setText(category.name);
        ((TextView) view.findViewById(R.id.categoryDescription)).setText(category.description);
        ((TextView) view.findViewById(R.id.categoryCount)).setText(
                context.getString(R.string.wall_count, category.count));
        view.setTag(category);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Category category = (Category) view.getTag();
        context.startActivity(new Intent(context, MoreWallsActivity.class)
                .putExtra("category", category.id)
                .putExtra("name", category.name));
    }
}
