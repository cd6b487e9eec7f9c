/*
 * Robolectric tests that drive WallpaperActivity through its buttons and dialogs. They check the
 * outcome in the activity's package-visible fields, in the shadowed WallpaperManager, in toasts
 * and in the app's own Pictures folder. Each test builds the activity from an intent carrying an
 * id, an image asset path and requiresReward. It then advances the main looper so that ad loads,
 * which the ad classes answer 1000 ms later, have arrived. Any click that applies or saves a
 * picture must be followed by settle before its results are asserted, because that work runs on
 * AsyncTask.
 */
package com.sylavo.apps.ahlulbait.activities;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.WindowInsets;
import android.widget.ImageView;

import adload.InterstitialHandle;

import com.sylavo.apps.ahlulbait.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    /**
     * setup() creates, starts and resumes the activity. A second call with the same id gives a new
     * instance that sees only the state kept outside the activity, which the favourite test relies
     * on.
     */
    private static WallpaperActivity open(int id, String image, boolean requiresReward) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("id", id).putExtra("image", image).putExtra("requiresReward", requiresReward);
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        // the interstitial is ready a moment later
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Runs the main looper, waits for the queued background work, then runs what it posted. */
    private static void settle() throws Exception {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // AsyncTask.execute queues on the serial executor, so this empty task finishes only after
        // every task queued before it. Waiting on it is how the background work is awaited.
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.execute(marker);
        // Throws TimeoutException after ten seconds, so the test fails instead of hanging.
        marker.get(10, SECONDS);
        // A plain idle runs only what is already due, so a delayed post from the background work
        // would still be pending after it.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The dialog stays returned after it is dismissed, so callers can still check isShowing() on
     * it.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Works only for a wall that is not locked. For a requiresReward wall the first dialog has no
     * option views, as the locked-wall test shows, and the second click would have nothing to
     * find.
     */
    private static void chooseSet(WallpaperActivity activity, int option) throws Exception {
        activity.findViewById(R.id.set).performClick();
        dialog().findViewById(option).performClick();
        settle();
    }

    /**
     * Gives the resource id the favorite icon's drawable was created from, which tells the outline
     * heart from the filled one.
     */
    private static int icon(WallpaperActivity activity) {
        ImageView favorite = activity.findViewById(R.id.favorite);
        return shadowOf(favorite.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteTogglesTheStoredStateAndTheIcon() {
        WallpaperActivity activity = open(1, "walls/red.png", false);
        assertEquals(R.drawable.ic_baseline_favorite_border_24, icon(activity));
        activity.findViewById(R.id.favorite).performClick();
        assertTrue(activity.favorites.isFavorite(1));
        assertEquals(R.drawable.ic_baseline_favorite_24, icon(activity));

        // A new activity for the same id starts filled, so the favourite flag outlives the
        // activity instance.
        WallpaperActivity again = open(1, "walls/red.png", false);
        assertEquals(R.drawable.ic_baseline_favorite_24, icon(again));
        again.findViewById(R.id.favorite).performClick();
        assertFalse(again.favorites.isFavorite(1));
        assertEquals(R.drawable.ic_baseline_favorite_border_24, icon(again));
    }

    @Test
    public void setOptionsApplyHomeLockOrBoth() throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        WallpaperActivity activity = open(1, "walls/red.png", false);
        assertNotNull(activity.bitmap);
        chooseSet(activity, R.id.setHome);
        // Picking an option dismisses the chooser.
        assertFalse(dialog().isShowing());
        assertSame(activity.bitmap, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // With home only, the lock slot stays empty.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        // A successful set shows the ad and then the done toast.
        assertTrue(activity.setAdShown);
        assertEquals(activity.getString(R.string.wallpaper_done), ShadowToast.getTextOfLatestToast());

        // The same activity can set again, and the lock slot now holds the same bitmap.
        chooseSet(activity, R.id.setLock);
        assertSame(activity.bitmap, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));

        // A second activity with another picture sets both slots, replacing the first bitmap in
        // the home slot.
        WallpaperActivity other = open(2, "walls/orange.png", false);
        chooseSet(other, R.id.setBoth);
        assertSame(other.bitmap, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertSame(other.bitmap, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));

        // before Android 7 only the home screen can be set
        WallpaperActivity older = open(3, "walls/yellow.png", false);
        // SDK_INT is changed after open, so only the set step sees level 23. The home slot held
        // other.bitmap before and older.bitmap after, so the home set still goes through.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        chooseSet(older, R.id.setHome);
        assertSame(older.bitmap, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    /** A device that refuses the wallpaper. */
    @Implements(WallpaperManager.class)
    public static class RefusingWallpaperManager {
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) throws IOException {
            throw new IOException("refused");
        }
    }

    @Test
    @Config(shadows = RefusingWallpaperManager.class)
    public void failuresShowTheirMessages() throws Exception {
        WallpaperActivity activity = open(1, "walls/red.png", false);
        // Setting both fails, so no ad is shown and the applied-error toast appears.
        chooseSet(activity, R.id.setBoth);
        assertFalse(activity.setAdShown);
        assertEquals(activity.getString(R.string.error_applied), ShadowToast.getTextOfLatestToast());

        // The copy of walls/missing.png fails, so the download ad is not shown and resultMessage
        // stays null.
        WallpaperActivity missing = open(1, "walls/missing.png", false);
        missing.findViewById(R.id.download).performClick();
        settle();
        assertFalse(missing.downloadAdShown);
        assertEquals(missing.getString(R.string.error_download), ShadowToast.getTextOfLatestToast());
        assertNull(missing.resultMessage);
    }

    @Test
    public void downloadSavesThePictureAndShowsTheInterstitialOnce() throws Exception {
        WallpaperActivity activity = open(3, "walls/yellow.png", false);
        // Kept so the test can check below that showing the ad led to a fresh load.
        InterstitialHandle first = activity.interstitialAd;
        assertNotNull(first);
        activity.findViewById(R.id.download).performClick();
        settle();
        // The file takes the last path segment of the asset, so walls/yellow.png is saved as
        // yellow.png.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yellow.png");
        // Byte equality shows the asset is copied unchanged.
        assertArrayEquals(activity.getAssets().open("walls/yellow.png").readAllBytes(),
                Files.readAllBytes(saved.toPath()));
        assertTrue(activity.downloadAdShown);
        assertEquals(1, ShadowToast.shownToastCount());
        // the dismissed interstitial's successor loads a moment later
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        InterstitialHandle next = activity.interstitialAd;
        assertNotNull(next);
        // assertNotSame proves the successor is a new object and not the shown ad reused.
        assertNotSame(first, next);

        // A second download leaves interstitialAd as it is, so no ad is shown, yet a toast still
        // appears, two in all.
        activity.findViewById(R.id.download).performClick();
        settle();
        assertSame(next, activity.interstitialAd);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void lockedWallPromptsAndARewardUnlocksIt() throws Exception {
        WallpaperActivity activity = open(5, "walls/blue.png", true);
        activity.findViewById(R.id.set).performClick();
        // A locked wall first shows a prompt without the set options.
        assertNull(dialog().findViewById(R.id.setHome));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog hands on the click a few frames later, then the ad loads
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds cover the hand-off and the 1000 ms ad load. After the reward, the options
        // dialog follows.
        assertTrue(activity.setRewardEarned);
        assertNotNull(dialog().findViewById(R.id.setHome));

        // Download is locked on its own, so the set reward did not unlock it and the prompt
        // appears again.
        activity.findViewById(R.id.download).performClick();
        assertNull(dialog().findViewById(R.id.setHome));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // settle runs the file copy that started once the reward was earned.
        settle();
        assertTrue(activity.downloadRewardEarned);
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "blue.png").exists());
    }

    @Test
    public void barsKeepClearOfTheSystemBars() {
        WallpaperActivity activity = open(1, "walls/red.png", false);
        // Status bar top 24 and navigation bar bottom 48 pass straight into the bars' margins, 24
        // on topBar's top and 48 on bottomBar's bottom.
        activity.findViewById(R.id.root).dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(24, ((MarginLayoutParams) activity.topBar.getLayoutParams()).topMargin);
        assertEquals(48, ((MarginLayoutParams) activity.bottomBar.getLayoutParams()).bottomMargin);
    }
}
