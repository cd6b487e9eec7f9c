// Stands in for the host's class that Robolectric's WallpaperManager shadow names (API 36) on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
    /**
     * The private constructor keeps any code from creating an instance.
     */
    private WallpaperDescription() {}
}
