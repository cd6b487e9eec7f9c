/*
 * Holds the wallpaper table in a local SQLite database named walls.db, which is created once from
 * SQL statements in the assets and then read in pages of PAGE_SIZE. The page query and the count
 * query share one WHERE clause, built by where and filled by like, so they always agree on which
 * rows belong to a category and filter. Favourite flags are read and written one id at a time.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import models.WallItem;

/** The wallpaper catalogue, built on first use from the SQL asset walls.sql. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int PAGE_SIZE = 10;
    public final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so the schema is only ever built by onCreate.
        super(context, "walls.db", null, 1);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The file is split at each semicolon together with its trailing whitespace, and the
        // statements run one by one in file order.
        try (Scanner statements = new Scanner(context.getAssets().open("walls.sql")).useDelimiter(";\\s*")) {
            while (statements.hasNext())
                db.execSQL(statements.next());
        } catch (IOException e) {
            throw new SQLException("walls.sql", e);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** One page (from 1) of walls in the category (null: all), favourites only for filter 2. */
    public final ArrayList<WallItem> getWallsPage(int page, int filterType, String category) {
        ArrayList<WallItem> walls = new ArrayList<>();
        // Example: page 3 binds LIMIT 10 OFFSET 20, giving rows 21 to 30 by id; a page past the
        // end returns an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, image, reward FROM wallpapers" + where(filterType) + " ORDER BY id LIMIT ? OFFSET ?",
                new String[]{like(category), "" + PAGE_SIZE, "" + (page - 1) * PAGE_SIZE})) {
            while (cursor.moveToNext())
                walls.add(new WallItem(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) == 1));
        }
        return walls;
    }

    public final int getPageCount(String category, int filterType) {
        long count = DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT count(*) FROM wallpapers" + where(filterType), new String[]{like(category)});
        // Rounds up: 25 rows give (25 + 9) / 10 = 3 pages, and 0 rows give 0 pages.
        return (int) (count + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public final boolean isFavorite(int id) {
        // longForQuery throws if no row has this id.
        return DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT favorite FROM wallpapers WHERE id = ?", new String[]{"" + id}) == 1;
    }

    public final void setFavorite(int id, boolean favorite) {
        getWritableDatabase().execSQL("UPDATE wallpapers SET favorite = ? WHERE id = ?",
                new Object[]{favorite ? 1 : 0, id});
    }

    // A category matches one whole entry of the comma-separated list; null ("%") matches them all.
    private static String where(int filterType) {
        // Example: categories 3,12 becomes ,3,12, which matches %,12,% but not %,1,%.
        return " WHERE ',' || categories || ',' LIKE ?" + (filterType == 2 ? " AND favorite = 1" : "");
    }

    private static String like(String category) {
        return category == null ? "%" : "%," + category + ",%";
    }
}
