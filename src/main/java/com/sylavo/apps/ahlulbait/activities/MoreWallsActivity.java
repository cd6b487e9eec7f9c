/*
 * Shows the walls of one category, opened from a category card. CategoryAdapter.onClick supplies
 * the category and name extras. The name becomes the title, and the category becomes the walls
 * fragment's filter, always with filter type 0.
 */
package com.sylavo.apps.ahlulbait.activities;

import android.app.Activity;
import android.os.Bundle;

import ads.AdRequestSpec;
import ads.BannerView;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.fragments.WallsFragment;

import ui.MoreWallsAdCallback;
import ui.MoreWallsBackClickListener;

/** One category's walls (extras "category" id and "name"), a back button and a banner. */
public final class MoreWallsActivity extends Activity {
    public WallsFragment wallsFragment;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_walls);
        setTitle(getIntent().getStringExtra("name"));
        findViewById(R.id.backButton).setOnClickListener(new MoreWallsBackClickListener(this));

        wallsFragment = new WallsFragment();
        // The fragment is attached before setFilter is called, as in MainActivity.
        wallsFragment.attach(this, findViewById(R.id.wallsContainer));
        wallsFragment.setFilter(getIntent().getStringExtra("category"), 0);

        BannerView banner = findViewById(R.id.banner);
        banner.setAdListener(new MoreWallsAdCallback());
        banner.loadAd(new AdRequestSpec(new AdRequestSpec.Builder()));
    }
}
