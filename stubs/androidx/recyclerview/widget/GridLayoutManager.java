// Stand-in for AndroidX GridLayoutManager, as this code calls it (the stand-in lays items out in a column).
package androidx.recyclerview.widget;

/**
 * Adds no spans, so items stay in one column, unlike AndroidX's grid.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
}
