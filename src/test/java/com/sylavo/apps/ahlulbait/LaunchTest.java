/*
 * Drives the launch flow under Robolectric: SplashActivity from the launch intent, then the
 * app-open ad held by the Application's AppOpenAdManager, MainActivity's tabs, search and menu,
 * and the manager's rules. waitForAdLoad advances the main looper by AdLoads.LOAD_TIME so a
 * pending ad load answers. Whether an activity is in front when the load answers decides whether
 * the ad is shown or only kept.
 */
package com.sylavo.apps.ahlulbait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import adload.AdLoads;
import adload.AppOpenAd;

import app.media.AppOpenAdManager;

import com.sylavo.apps.ahlulbait.activities.MainActivity;
import com.sylavo.apps.ahlulbait.activities.SettingsActivity;
import com.sylavo.apps.ahlulbait.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The app's own Application subclass, which holds the shared appOpenAdManager; the cast fails
     * if the test application is any other class.
     */
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is SplashActivity before building it.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static void waitForAdLoad() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoads.LOAD_TIME));
    }

    /**
     * Lets the splash's ad load answer so the splash starts MainActivity, then builds MainActivity
     * from that very intent.
     */
    private MainActivity launchMain() {
        SplashActivity splash = launch();
        waitForAdLoad();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void adLoadedOverSplashShowsAndDismissalOpensMain() {
        SplashActivity splash = launch();
        waitForAdLoad();
        // The load answered while the splash was in front: the ad showed, was dismissed, and a new load began.
        assertFalse(splash.handler.hasCallbacks(splash.runnable));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.appOpenAdManager.appOpenAd);
        assertTrue(app.appOpenAdManager.isLoading);
    }

    @Test
    public void splashDelayOpensMainWhenNoAdShows() {
        // The ad is loaded before any activity is in front, so it is only kept.
        waitForAdLoad();
        assertNotNull(app.appOpenAdManager.appOpenAd);
        SplashActivity splash = launch();
        // Nothing has been started yet; MainActivity follows only once SPLASH_DELAY of simulated
        // time has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenSwitchesWallsFavouritesAndCategories() {
        MainActivity main = launchMain();
        assertEquals(0, main.wallsFragment.filterType);
        assertFalse(main.wallsFragment.walls.isEmpty());
        main.findViewById(R.id.favoritesTab).performClick();
        // The favourites tab switches filterType to 2, and with no favourites yet the error layout
        // shows.
        assertEquals(2, main.wallsFragment.filterType);
        assertEquals(View.VISIBLE, main.wallsFragment.errorLayout.getVisibility());
        main.findViewById(R.id.categoriesTab).performClick();
        assertEquals(View.VISIBLE, main.categoriesContainer.getVisibility());
        int all = main.categoryFragment.categories.size();
        EditText search = main.findViewById(R.id.search);
        // The category list follows the search text on every change: zzz matches nothing, and
        // clearing the text restores the full count.
        search.setText("zzz");
        assertEquals(0, main.categoryFragment.categories.size());
        search.setText("");
        assertEquals(all, main.categoryFragment.categories.size());
    }

    @Test
    public void menuOpensLinksAndSettingsWhoseBackCloses() {
        MainActivity main = launchMain();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(1)).click();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(main.getString(R.string.rate_us_link), rate.getDataString());
        ((RoboMenuItem) menu.getItem(0)).click();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        SettingsActivity settingsActivity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // The back button finishes the settings screen.
        settingsActivity.findViewById(R.id.back).performClick();
        assertTrue(settingsActivity.isFinishing());
    }

    @Test
    public void appOpenAdRules() {
        AppOpenAdManager manager = app.appOpenAdManager;
        waitForAdLoad();
        // Fresh for four hours only; an expired ad is not shown but reloaded.
        assertTrue(manager.isAdAvailable());
        // 14400000 ms is exactly four hours (4 × 60 × 60 × 1000), so moving loadTimeMillis back by
        // that much makes the ad stale.
        manager.loadTimeMillis -= 14400000L;
        assertFalse(manager.isAdAvailable());
        // Given null, showAd with a stale ad starts a load, which isLoading then shows.
        manager.showAd(null);
        assertTrue(manager.isLoading);
        waitForAdLoad();
        assertTrue(manager.isAdAvailable());
        // One pending load at a time.
        manager.appOpenAd = null;
        manager.isLoading = true;
        // With isLoading already true, loadAd requests nothing, so after the wait appOpenAd is
        // still null.
        manager.loadAd(app);
        waitForAdLoad();
        assertNull(manager.appOpenAd);
        // No show while one shows.
        AppOpenAd ad = new AppOpenAd();
        manager.appOpenAd = ad;
        manager.loadTimeMillis = System.currentTimeMillis();
        manager.isShowingAd = true;
        // With isShowingAd set, showAd leaves the fresh ad untouched: no callback is attached and
        // the same instance is kept.
        manager.showAd(null);
        assertNull(ad.callback);
        assertSame(ad, manager.appOpenAd);
    }
}
