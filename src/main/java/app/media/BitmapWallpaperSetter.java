package app.media;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapWallpaperSetter {
    /**
     * Sets only the home-screen wallpaper. A null crop hint uses the whole bitmap.
     */
    public static void setSystemWallpaper(WallpaperManager wallpaperManagerInstance, Bitmap bitmap) throws IOException {
        wallpaperManagerInstance.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    /**
     * Sets only the lock-screen wallpaper. A null crop hint uses the whole bitmap.
     */
    public static void setLockWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
