/*
 * Shows the categories stored in the local database as a grid. onCreateView inflates the layout,
 * creates the database helper and binds an adapter to the categories list. loadCategories needs
 * those fields, so it only works after onCreateView. It refills that same list from the categories
 * table, attaches a wallpaper count to each row and asks the adapter to redraw.
 */
package com.sylavo.apps.ahlulbait.fragments;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;

import com.sylavo.apps.ahlulbait.R;

import app.media.DatabaseHelper;

import java.util.ArrayList;

import models.Category;

public class CategoryFragment extends Fragment
{
    public View rootView;
    public CategoryAdapter categoryAdapter;
    /**
     * The same list object is given to the adapter, and loadCategories refills it in place.
     */
    public ArrayList<Category> categories;
    public DatabaseHelper dbHelper;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_reycler, container, false);
        dbHelper = new DatabaseHelper(getContext());

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        categories = new ArrayList<>();

        categoryAdapter = new CategoryAdapter(getContext(), categories);
        recyclerView.setAdapter(categoryAdapter);

        return rootView;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadCategories(String name) {
        categories.clear();
        ArrayList<Category> list = new ArrayList<>();
        Cursor cursor = name == null
                ? dbHelper.getWritableDatabase().rawQuery("SELECT * FROM categories", null)
                : dbHelper.getWritableDatabase().rawQuery(
                        "SELECT * FROM categories WHERE name LIKE ?", new String[]{"%" + name + "%"});
        // Each category row runs its own count query. For id 3, a categories value of "12,3"
        // becomes ",12,3," and matches "%,3,%", while "13" becomes ",13," and does not.
        while (cursor.moveToNext()) {
            String categoryId = cursor.getString(0);
            String categoryName = cursor.getString(1);
            String image = cursor.getString(2);
            String description = cursor.getString(3);
            // number of wallpapers tagged with this category
            Cursor countCursor = dbHelper.getWritableDatabase().rawQuery(
                    "SELECT count(*) FROM wallpapers WHERE ',' || categories || ',' LIKE ?",
                    new String[]{"%," + categoryId + ",%"});
            // The count matches the id as one whole entry of the wallpapers' comma-separated
            // categories column; an empty result counts as 0.
            int wallpaperCount = countCursor.moveToNext() ? countCursor.getInt(0) : 0;
            countCursor.close();
            list.add(new Category(categoryId, categoryName, image, description, wallpaperCount));
        }
        cursor.close();
        // Rows are collected in a local list first and added in one step once the cursor is
        // closed.
        categories.addAll(list);
        categoryAdapter.notifyDataSetChanged();
    }
}
