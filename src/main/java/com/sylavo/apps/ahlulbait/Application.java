/*
 * Tracks the foreground activity and owns the single app-open ad manager, which starts loading as
 * soon as the process creates the application. AppCallback serves as both the manager's ad
 * callback and the activity lifecycle listener. Only onActivityStarted does any work, and it reads
 * the manager's isShowingAd flag.
 */
package com.sylavo.apps.ahlulbait;

import android.app.Activity;
import android.os.Bundle;

import app.media.AppOpenAdManager;

/**
 * Loads the app-open ad at start and keeps the activity in front, so the ad can show over the
 * splash screen.
 */
public class Application extends android.app.Application {
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the manager is built; the callback reads appOpenAdManager only when an
        // activity starts, and by then onCreate has set it.
        AppCallback appCallback = new AppCallback(this);
        registerActivityLifecycleCallbacks(appCallback);
        appOpenAdManager = new AppOpenAdManager(getString(R.string.app_open_ad_id), appCallback);
        appOpenAdManager.loadAd(this);
    }

    public static final class AppCallback implements AppOpenAdManager.AdCallback, ActivityLifecycleCallbacks {
        public final Application application;

        public AppCallback(Application application) {
            this.application = application;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // While an app-open ad shows, the activity under it stays the current one.
            if (!application.appOpenAdManager.isShowingAd) {
                application.currentActivity = activity;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
