/*
 * Loads and shows a single app-open ad, using isLoading and isShowingAd to stop overlapping loads
 * and shows. loadAd requests an ad unless one is already loading or a fresh one is cached. When
 * the ad arrives, it records the load time and, if the splash screen is in front, shows the ad at
 * once. showAd shows the cached ad, or starts a load if there is none. After the ad is dismissed
 * or fails to show, the ad is cleared and the next one is loaded; a dismissal over the splash
 * screen also moves on to the main screen.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sylavo.apps.ahlulbait.Application;
import com.sylavo.apps.ahlulbait.Application.AppCallback;
import com.sylavo.apps.ahlulbait.activities.MainActivity;
import com.sylavo.apps.ahlulbait.activities.SplashActivity;

import java.util.Date;

import ads.AdFailure;
import ads.AdRequestSpec;
import ads.FullScreenContentCallback;
import ads.LoadFailure;

import adload.AppOpenAd;
import adload.LoadCallback;

public final class AppOpenAdManager {
    public final String adUnitId;
    public final AdCallback callback;
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowingAd = false;
    public long loadTimeMillis = 0;

    public AppOpenAdManager(String adUnit, AppCallback cb) {
        adUnitId = adUnit;
        callback = cb;
    }

    public final void loadAd(Context context) {
        // Returning here keeps at most one request in flight and keeps an ad that is still within
        // its availability window from being replaced.
        if (isLoading || isAdAvailable()) return;
        isLoading = true;
        AdRequestSpec request = new AdRequestSpec(new AdRequestSpec.Builder());
        AppOpenAd.load(context, adUnitId, request, new LoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadFailure loadAdError) {
                // Clearing the flag lets a later loadAd or showAd call try again.
                isLoading = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
            }

            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (AppOpenAd) ad;
                isLoading = false;
                // Starts the availability window that isAdAvailable checks.
                loadTimeMillis = (new Date()).getTime();
                // The cast holds because the constructor only accepts an AppCallback.
                Application application = ((AppCallback) callback).application;
                Activity currentActivity = application.currentActivity;
                // Show the ad right away while the splash screen is in front
                if (currentActivity instanceof SplashActivity) {
                    application.appOpenAdManager.showAd(currentActivity);
                }
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }
        });
    }

    // An ad counts as available for four hours after it was loaded
    public boolean isAdAvailable() {
        // Example: an ad loaded at time 0 is available when checked at 14,399,999 ms and
        // unavailable from 14,400,000 ms on.
        return appOpenAd != null && (new Date().getTime() - loadTimeMillis < 14400000L);
    }

    public final void showAd(Activity activity) {
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // If this load finishes while the splash screen is current, onAdLoaded shows the ad
            // without another showAd call.
            loadAd(activity);
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        appOpenAd.setCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dropping the shown ad makes isAdAvailable false, so each ad is shown only once.
                appOpenAd = null;
                isShowingAd = false;
                Activity currentActivity = ((AppCallback) callback).application.currentActivity;
                if (currentActivity instanceof SplashActivity) {
                    SplashActivity splash = (SplashActivity) currentActivity;
                    // The move from splash to main screen happens only here, after the ad is
                    // dismissed, and only if the splash is still the current activity.
                    splash.startActivity(new Intent(splash, MainActivity.class));
                    splash.finish();
                }
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdFailure adError) {
                appOpenAd = null;
                isShowingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message);
                loadAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Activity currentActivity = ((AppCallback) callback).application.currentActivity;
                if (currentActivity instanceof SplashActivity) {
                    SplashActivity splash = (SplashActivity) currentActivity;
                    // Once the ad is visible, this cancels pending runs of the splash's runnable
                    // on its handler.
                    splash.handler.removeCallbacks(splash.runnable);
                }
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
            }
        });
        // Set before show() is called, so a showAd call made during the show returns early.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    public interface AdCallback {
    }
}
