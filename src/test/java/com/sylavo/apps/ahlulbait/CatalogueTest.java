/*
 * Robolectric tests of the wall grid, favourites, categories and the DatabaseHelper queries behind
 * them, run on the app's bundled data. Each test attaches a fragment to a bare Activity and reads
 * the RecyclerView's children through item. The numbers follow pages of ten walls, each full page
 * followed by one ad slot; 24 walls make pages of 10, 10 and 4.
 */
package com.sylavo.apps.ahlulbait;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DatabaseHelper;

import com.sylavo.apps.ahlulbait.activities.MoreWallsActivity;
import com.sylavo.apps.ahlulbait.activities.WallpaperActivity;
import com.sylavo.apps.ahlulbait.fragments.CategoryFragment;
import com.sylavo.apps.ahlulbait.fragments.WallsFragment;

import ads.NativeAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import models.WallItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private Activity activity;
    private RecyclerView list;

    /** Attaches the fragment to an activity's content, as MainActivity does. */
    private <F extends Fragment> F attach(F fragment) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        list = fragment.attach(activity, container).findViewById(R.id.recyclerView);
        return fragment;
    }

    /**
     * The given ads are added before setFilter loads the first page, so its slot can already use
     * them.
     */
    private WallsFragment walls(String category, int filter, NativeAd... ads) {
        WallsFragment fragment = attach(new WallsFragment());
        fragment.nativeAds.addAll(List.of(ads));
        fragment.setFilter(category, filter);
        return fragment;
    }

    private View item(int position) {
        return list.items.getChildAt(position);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void wallsComePageByPageAsTheUserScrolls() {
        WallsFragment fragment = walls(null, 0);
        // Thirteen children on page 1: walls at 0 to 9, an ad slot at 10 that shows the plain Ad
        // label before any native ad has loaded, and a progress bar at 12.
        assertEquals(13, list.items.getChildCount());
        assertNotNull(((ImageView) item(0)).getDrawable());
        assertEquals("Ad", text(item(10)));
        assertTrue(item(12) instanceof ProgressBar);

        item(4).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), opened.getComponent().getClassName());
        // The fifth child opens wall id 5, and its reward flag reaches the activity through the
        // requiresReward extra.
        assertEquals(5, opened.getIntExtra("id", 0));
        assertEquals("walls/blue.png", opened.getStringExtra("image"));
        assertTrue(opened.getBooleanExtra("requiresReward", false));

        shadowOf(getMainLooper()).idle();
        list.scrollTo(0, 100000);
        // isLoaded is still false here; in lastPageIsBareAndEndsPaging it turns true once page 3
        // is in.
        assertFalse(fragment.isLoaded);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the placeholders make way for page 2, whose slot shows the second loaded native ad
        assertEquals(24, list.items.getChildCount());
        // With 11 children per page, the slots fall at 10 and 21.
        assertEquals("Native ad 2", text(item(21)));
    }

    @Test
    public void favouritesShowEmptyStateThenRebuildOnReload() {
        WallsFragment fragment = walls(null, 2);
        // Filter 2 with no favourites stored shows the error layout with the no_fav title.
        assertEquals(View.VISIBLE, fragment.errorLayout.getVisibility());
        assertEquals(activity.getString(R.string.no_fav), text(fragment.rootView.findViewById(R.id.errorTitle)));

        fragment.dbHelper.setFavorite(3, true);
        fragment.dbHelper.setFavorite(7, true);
        // reload rebuilds from the database, so the two new favourites give exactly two children
        // and hide the error layout.
        fragment.reload();
        assertEquals(2, list.items.getChildCount());
        assertEquals(View.GONE, fragment.errorLayout.getVisibility());

        fragment.dbHelper.setFavorite(3, false);
        fragment.reload();
        // After unfavouriting 3 and reloading only wall 7 is left, so reload replaces the list
        // rather than appending to it.
        assertEquals(1, fragment.walls.size());
        assertEquals(7, fragment.walls.get(0).id);
    }

    @Test
    public void categoriesSearchAndCount() {
        CategoryFragment fragment = attach(new CategoryFragment());
        List<Cursor> cursors = new ArrayList<>();
        // The cursor factory records every cursor the helper opens; loading all categories must
        // open four and close every one.
        fragment.dbHelper.setOpenParams(new SQLiteDatabase.OpenParams.Builder()
                .setCursorFactory((db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }).build());
        fragment.loadCategories(null);
        assertEquals(4, cursors.size());
        for (Cursor cursor : cursors)
            assertTrue(cursor.isClosed());
        assertEquals(3, list.items.getChildCount());
        assertEquals("Shrines", text(item(1).findViewById(R.id.categoryName)));
        assertEquals("15 wallpapers", text(item(1).findViewById(R.id.categoryCount)));
        assertEquals(12, fragment.categories.get(0).count);
        assertEquals(5, fragment.categories.get(2).count);

        // The search text filters by name: na leaves only Nature and zz leaves nothing.
        fragment.loadCategories("na");
        assertEquals(1, list.items.getChildCount());
        assertEquals("Nature", fragment.categories.get(0).name);
        fragment.loadCategories("zz");
        assertEquals(0, list.items.getChildCount());
    }

    @Test
    public void categoryClickOpensItsWalls() {
        attach(new CategoryFragment()).loadCategories(null);
        item(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        MoreWallsActivity more = Robolectric.buildActivity(MoreWallsActivity.class, intent).setup().get();
        // The third category, Nature, opens a walls screen titled with its name, whose five walls
        // match the count of 5 in categories.get(2) and start at id 20.
        assertEquals("Nature", more.getTitle().toString());
        assertEquals(5, more.wallsFragment.walls.size());
        assertEquals(20, more.wallsFragment.walls.get(0).id);
        assertEquals("Ad", text(more.findViewById(R.id.banner)));

        more.findViewById(R.id.backButton).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void lastPageIsBareAndEndsPaging() {
        WallsFragment fragment = walls(null, 0);
        // Pages 2 and 3 are requested straight away, and one second of looper time lets both land.
        fragment.fetchPage(2);
        fragment.fetchPage(3);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 24 walls and the slots of pages 1 and 2; every placeholder is gone
        assertEquals(26, list.items.getChildCount());
        // 26 = 10 + 1 + 10 + 1 + 4, so index 25 is the last wall, id 24, and page 3 gets no ad
        // slot.
        assertEquals(24, fragment.walls.get(25).id);
        for (int i = 0; i < 26; i++)
            assertFalse(item(i) instanceof ProgressBar);

        list.scrollTo(0, 100000);
        // With page 3 of 3 in, scrolling to the end marks the list fully loaded.
        assertTrue(fragment.isLoaded);
    }

    @Test
    public void adSlotsRotateThroughLoadedAds() {
        WallsFragment fragment = walls(null, 0, new NativeAd("first"), new NativeAd("second"));
        // Appending page 2 twice gives three pages of 11 children with slots at 10, 21 and 32;
        // with two ads the slots cycle first, second, first.
        fragment.appendPage(2, fragment.dbHelper.getWallsPage(2, 0, null));
        fragment.appendPage(2, fragment.dbHelper.getWallsPage(2, 0, null));
        assertEquals("first", text(item(10)));
        assertEquals("second", text(item(21)));
        assertEquals("first", text(item(32)));
    }

    @Test
    public void queriesFollowPageCategoryAndFilter() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // 24 walls in pages of 10 give 3 pages; category 1 gives 2, and the favourites filter
        // gives 0 while nothing is favourite.
        assertEquals(3, db.getPageCount(null, 0));
        assertEquals(2, db.getPageCount("1", 0));
        assertEquals(0, db.getPageCount(null, 2));
        List<WallItem> last = db.getWallsPage(3, 0, null);
        assertEquals(4, last.size());
        assertEquals("walls/yellow.png", last.get(0).image);
        assertEquals(2, db.getWallsPage(2, 0, "1").size());

        db.setFavorite(22, true);
        db.setFavorite(5, true);
        assertTrue(db.isFavorite(22));
        assertFalse(db.isFavorite(21));
        assertEquals(1, db.getPageCount(null, 2));
        // Filter 2 with category 3 keeps favourite 22 but drops favourite 5, so both conditions
        // apply together.
        assertEquals(22, db.getWallsPage(1, 2, "3").get(0).id);
        assertEquals(1, db.getWallsPage(1, 2, "3").size());
    }
}
