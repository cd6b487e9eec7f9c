/*
 * Shows one wall, decoded from the app's assets, full screen. Its buttons are handed to listener
 * classes that get this activity and use its public fields and methods. Set opens a home, lock or
 * both dialog whose choice reaches setWallpaper, but a wall that requires a reward not yet earned
 * shows a rewarded-ad prompt first. downloadWallpaper copies the same asset into app storage off
 * the main thread and posts the outcome back to the UI thread. A banner and an interstitial are
 * requested at creation.
 */
package com.sylavo.apps.ahlulbait.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import adload.InterstitialHandle;
import adload.LoadCallback;

import ads.AdRequestSpec;
import ads.BannerView;

import app.media.DatabaseHelper;
import app.media.WallpaperSetTask;

import com.sylavo.apps.ahlulbait.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import models.WallItem;

import ui.RewardedAdClickListener;
import ui.WallpaperAdCallback;
import ui.WallpaperAdCloseCallback;
import ui.WallpaperBackClickListener;
import ui.WallpaperCloseClickListener;
import ui.WallpaperDownloadClickListener;
import ui.WallpaperDownloadTask;
import ui.WallpaperFavoriteClickListener;
import ui.WallpaperInsetsListener;
import ui.WallpaperSetBothClickListener;
import ui.WallpaperSetHomeClickListener;
import ui.WallpaperSetLockClickListener;

import viewsupport.InsetsSupport;

/**
 * One wall full screen: favourite, set as wallpaper, download. A wall that requires a reward is
 * unlocked by a rewarded ad, once for setting and once for downloading.
 */
public class WallpaperActivity extends Activity {
    /**
     * Built in onCreate from the launching intent's extras; a missing id becomes 0 and a missing
     * requiresReward becomes false.
     */
    public WallItem wallpaper;
    public DatabaseHelper favorites;
    /**
     * Null when the asset cannot be opened or decoded, and setWallpaper passes it to the task as
     * it is.
     */
    public Bitmap bitmap;
    public boolean adsDisabled = false;
    public InterstitialHandle interstitialAd;
    /**
     * Null means success to showDownloadResult, which resets it to null after each toast so an old
     * error is not shown again.
     */
    public String resultMessage;
    public View loadingView;
    public View topBar;
    public View bottomBar;
    /**
     * All four flags start false on every new activity, so a rewarded wall is locked again each
     * time it is opened; setRewardEarned is the flag the set button checks.
     */
    public boolean downloadRewardEarned;
    public boolean setRewardEarned;
    public boolean downloadAdShown;
    public boolean setAdShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        wallpaper = new WallItem(getIntent().getIntExtra("id", 0), getIntent().getStringExtra("image"),
                getIntent().getBooleanExtra("requiresReward", false));
        favorites = new DatabaseHelper(this);
        try (InputStream in = getAssets().open(wallpaper.image)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Nothing is shown; a download reports the error.
        }
        ((ImageView) findViewById(R.id.image)).setImageBitmap(bitmap);
        loadingView = findViewById(R.id.loading);
        topBar = findViewById(R.id.topBar);
        bottomBar = findViewById(R.id.bottomBar);

        WallpaperInsetsListener insets = new WallpaperInsetsListener(this);
        // The platform insets are wrapped for WallpaperInsetsListener and its result is unwrapped
        // through impl, because the framework expects a WindowInsets back.
        findViewById(R.id.root).setOnApplyWindowInsetsListener(
                (view, platform) -> insets.onApplyWindowInsets(view, new InsetsSupport(platform)).impl);
        findViewById(R.id.back).setOnClickListener(new WallpaperBackClickListener(this));
        findViewById(R.id.close).setOnClickListener(new WallpaperCloseClickListener(this));
        ImageView favorite = findViewById(R.id.favorite);
        favorite.setImageResource(favorites.isFavorite(wallpaper.id)
                ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
        favorite.setOnClickListener(new WallpaperFavoriteClickListener(this, favorite));
        findViewById(R.id.download).setOnClickListener(new WallpaperDownloadClickListener(this));
        findViewById(R.id.set).setOnClickListener(view -> {
            // Example: requiresReward true with no reward yet opens the prompt with forDownload
            // false; a free wall, or one already rewarded, goes straight to the options.
            if (wallpaper.requiresReward && !setRewardEarned) {
                showRewardedPrompt(false);
            } else {
                showSetOptions();
            }
        });

        BannerView banner = findViewById(R.id.banner);
        banner.setAdListener(new WallpaperAdCloseCallback());
        banner.loadAd(new AdRequestSpec(new AdRequestSpec.Builder()));
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        favorites.close();
        super.onDestroy();
    }

    /** 1 home screen, 2 lock screen, 3 both. */
    public final void setWallpaper(int location) {
        // A new task is built per call because an AsyncTask instance can execute only once;
        // location travels as its execute argument.
        new WallpaperSetTask(this, bitmap, new WallpaperAdCallback(this)).execute(location);
    }

    // WallpaperInterstitialCallback ends a set with showDownloadResult too, so both share one text.
    public final void onApplyFinished() {
        showDownloadResult();
    }

    /** Shows the error left by the task, or success, and clears it for the next attempt. */
    public final void showDownloadResult() {
        Toast.makeText(this, resultMessage != null ? resultMessage : getString(R.string.wallpaper_done),
                Toast.LENGTH_SHORT).show();
        resultMessage = null;
    }

    public final void loadInterstitialAd() {
        // interstitialAd stays null until onAdLoaded runs, and after that it holds the last ad
        // loaded.
        InterstitialHandle.load(this, getString(R.string.interstitial_ad_id),
                new AdRequestSpec(new AdRequestSpec.Builder()), new LoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        interstitialAd = (InterstitialHandle) ad;
                    }
                });
    }

    public final void showRewardedPrompt(boolean forDownload) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.wallpaper_locked)
                .setPositiveButton(R.string.wallpaper_watch, new RewardedAdClickListener(this, forDownload))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Copies the wall's image into the app's pictures folder in the background. */
    public final void downloadWallpaper() {
        // Runs on AsyncTask's shared serial executor, so the disk copy never blocks the UI thread.
        AsyncTask.execute(() -> {
            boolean success = true;
            // Only the last path segment is kept, so an asset at walls/blue.png is written as
            // blue.png and replaces any earlier file of that name.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    new File(wallpaper.image).getName());
            try (InputStream in = getAssets().open(wallpaper.image);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // n bytes actually read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failure while opening, reading, writing or closing either stream lands here.
                success = false;
            }
            runOnUiThread(new WallpaperDownloadTask(this, success));
        });
    }

    public final void showSetOptions() {
        View options = getLayoutInflater().inflate(R.layout.dialog_set_wallpaper, null);
        // The dialog is created before the buttons are wired because each listener needs it in
        // order to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(options).create();
        options.findViewById(R.id.setHome).setOnClickListener(new WallpaperSetHomeClickListener(this, dialog));
        options.findViewById(R.id.setLock).setOnClickListener(new WallpaperSetLockClickListener(this, dialog));
        options.findViewById(R.id.setBoth).setOnClickListener(new WallpaperSetBothClickListener(this, dialog));
        dialog.show();
    }
}
