package com.onesignal;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class c4_2 {
    /**
     * Sets only the lock-screen wallpaper. A null crop hint uses the whole bitmap.
     */
    public static void b(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
