/*
 * Loads one page from the fragment's database and hands it to appendPage. filterType and category
 * are read when run executes, not when the runnable is built.
 */
package callbacks;

import com.sylavo.apps.ahlulbait.fragments.WallsFragment;

/** Appends one page of walls to the fragment's list. */
public final class FetchPageRunnable implements Runnable {
    public final WallsFragment fragment;
    public final int page;

    public FetchPageRunnable(WallsFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void run() {
        fragment.appendPage(page, fragment.dbHelper.getWallsPage(page, fragment.filterType, fragment.category));
    }
}
