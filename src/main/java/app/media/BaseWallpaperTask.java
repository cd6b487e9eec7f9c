/*
 * Base for background wallpaper tasks: it keeps the context only through a weak reference and
 * holds the bitmap to apply. Subclasses must override doInBackground, because the base version
 * throws.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class BaseWallpaperTask extends AsyncTask<Integer, Integer, Boolean> {
    public static final int TARGET_HOME;

    public final Bitmap bitmap;
    public final WeakReference<Context> contextRef;

    static {
        // Home screen, as WallpaperSetTask numbers the targets.
        TARGET_HOME = 1;
    }

    public BaseWallpaperTask(Context context, Bitmap src) {
        contextRef = new WeakReference<>(context);
        bitmap = src;
    }

    // Subclasses provide the actual work
    @Override
    protected Boolean doInBackground(Integer... params) {
        throw new AbstractMethodError();
    }

    public interface TaskCallback {
    }
}
