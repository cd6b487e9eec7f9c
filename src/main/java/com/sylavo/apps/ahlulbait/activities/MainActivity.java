/*
 * Hosts a walls area and a categories area, switched by three tabs, along with a banner ad and an
 * options menu. One WallsFragment serves both the full list (filter 0) and the favourites (filter
 * 2) by changing its filter. The CategoryFragment reloads its list on every search edit. The
 * visibility of the two containers is the only state the tabs change besides the walls filter.
 */
package com.sylavo.apps.ahlulbait.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ads.AdRequestSpec;
import ads.BannerView;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.fragments.CategoryFragment;
import com.sylavo.apps.ahlulbait.fragments.WallsFragment;

import ui.MainAdCallback;
import ui.MoreAppsClickListener;
import ui.PrivacyPolicyClickListener;
import ui.RateUsClickListener;
import ui.SettingsMenuClickListener;

/**
 * The walls, the favourites (filter 2) and the categories with their search field, one at a time.
 */
public class MainActivity extends Activity {
    public WallsFragment wallsFragment;
    public CategoryFragment categoryFragment;
    public ViewGroup wallsContainer;
    public View categoriesContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        wallsContainer = findViewById(R.id.wallsContainer);
        categoriesContainer = findViewById(R.id.categoriesContainer);

        // Each fragment is attached to its container before any filter or load call, and the walls
        // start with filter 0 and no category.
        wallsFragment = new WallsFragment();
        wallsFragment.attach(this, wallsContainer);
        wallsFragment.setFilter(null, 0);
        categoryFragment = new CategoryFragment();
        categoryFragment.attach(this, findViewById(R.id.categoriesFrame));
        categoryFragment.loadCategories(null);

        // Both wall tabs go through showWalls, which also hides the categories; the categories tab
        // only swaps visibility and leaves the walls list as it was.
        findViewById(R.id.wallsTab).setOnClickListener(view -> showWalls(0));
        findViewById(R.id.favoritesTab).setOnClickListener(view -> showWalls(2));
        findViewById(R.id.categoriesTab).setOnClickListener(view -> {
            wallsContainer.setVisibility(View.GONE);
            categoriesContainer.setVisibility(View.VISIBLE);
        });
        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            // Runs on every edit, so each keystroke reloads the category list.
            @Override
            public void afterTextChanged(Editable text) {
                // An empty text matches every name.
                categoryFragment.loadCategories(text.toString());
            }
        });

        BannerView banner = findViewById(R.id.banner);
        // The banner loads once each time the activity is created.
        banner.setAdListener(new MainAdCallback());
        banner.loadAd(new AdRequestSpec(new AdRequestSpec.Builder()));
    }

    public final void showWalls(int filter) {
        categoriesContainer.setVisibility(View.GONE);
        wallsContainer.setVisibility(View.VISIBLE);
        // The category is reset to null every time, so a wall tab always shows all walls or all
        // favourites.
        wallsFragment.setFilter(null, filter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Called when the activity comes back after being stopped, for example on return from the
        // wallpaper screen; the walls are reloaded then.
        wallsFragment.reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings).setOnMenuItemClickListener(new SettingsMenuClickListener(this));
        menu.add(R.string.rate_us).setOnMenuItemClickListener(new RateUsClickListener(this));
        menu.add(R.string.more_apps).setOnMenuItemClickListener(new MoreAppsClickListener(this));
        menu.add(R.string.privacy_policy).setOnMenuItemClickListener(new PrivacyPolicyClickListener(this));
        // Returning true makes the menu appear.
        return true;
    }
}
