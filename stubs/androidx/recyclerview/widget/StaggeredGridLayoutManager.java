// Stand-in for AndroidX StaggeredGridLayoutManager, as this code calls it (the stand-in lays items out in a column).
package androidx.recyclerview.widget;

/**
 * Empty class with no span count or orientation, unlike the AndroidX class.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
}
