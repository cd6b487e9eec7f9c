/*
 * Drives paged loading of the wall grid from scroll events, using the fragment's own state as the
 * guard.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sylavo.apps.ahlulbait.fragments.WallsFragment;

/** Fetches the next page once the last three items (ad slot and placeholders) come into view. */
public final class WallScrollListener extends RecyclerView.OnScrollListener {
    public final WallsFragment fragment;
    public final StaggeredGridLayoutManager layoutManager;

    public WallScrollListener(WallsFragment fragment, StaggeredGridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: with 23 items, reaching position 20 triggers a fetch; nothing happens on the
        // last page or while a fetch is still pending.
        if (fragment.isLoaded && fragment.currentPage < fragment.totalPages
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3) {
            // Cleared before fetching, so later scroll events cannot request the same page twice.
            fragment.isLoaded = false;
            fragment.fetchPage(fragment.currentPage + 1);
        }
    }
}
