/*
 * Gives version-aware access to Context features. Most members pass straight through to one
 * platform call and are grouped into nested classes by the API level that call needs, so the
 * caller checks Build.VERSION.SDK_INT before using them. getColorStateList is the exception: it
 * uses a shared cache kept in ResourcesCompat and guarded by that class's lock. On a cache miss it
 * inflates the XML list itself with the context's theme, and it falls back to the framework when
 * inflation gives nothing.
 */
package androidx.core.content;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry;
import androidx.core.content.res.ResourcesCompat.ColorStateListCacheKey;

import java.io.File;
import java.util.WeakHashMap;

/**
 * Static helpers, each wrapping one Context call.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public class ContextCompat {
    public static final Object LOCK = new Object();
    public static final Object SYNC_LOCK = new Object();
    /**
     * Returns the platform's grant result for the permission, PackageManager.PERMISSION_GRANTED or
     * PERMISSION_DENIED.
     */
    public static int checkSelfPermission(
            Context context, String permission) {
        // Fails with a message before checkPermission is reached. The result is checked for this
        // process's own pid and uid.
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context
                .checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
    /**
     * Call only on API 16 or higher, where these Context overloads that take an options Bundle
     * exist.
     */
    public static final class Api16Impl {
        public static void startActivities(
                Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
        }
        public static void startActivity(
                Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
    /**
     * Call only on API 21 or higher; each method just returns the same-named Context call.
     */
    public static final class Api21Impl {
        public static File getCodeCacheDir(Context context) {
            return context.getCodeCacheDir();
        }
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
        public static File getNoBackupFilesDir(Context context) {
            return context.getNoBackupFilesDir();
        }
    }
    /**
     * These platform calls need API 24 or higher.
     */
    public static final class Api24Impl {
        /**
         * Returns a separate Context backed by device-protected storage; the context passed in is
         * not changed.
         */
        public static Context createDeviceProtectedStorageContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
        public static File getDataDir(Context context) {
            return context.getDataDir();
        }
        public static boolean isDeviceProtectedStorage(Context context) {
            return context.isDeviceProtectedStorage();
        }
    }
    /**
     * Call only on API 26 or higher.
     */
    public static final class Api26Impl {
        public static ComponentName startForegroundService(Context context, Intent intent) {
            return context.startForegroundService(intent);
        }
    }
    /**
     * Cached per resources/theme key and per id. An entry is reused only if its configuration
     * equals the current one and its stored theme hash matches (0 for a null theme).
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Keys compare by resources and theme, so a key built fresh on each call still finds the
        // same map slot.
        ColorStateListCacheKey key = new ColorStateListCacheKey(resources, theme);
        ColorStateList inflated = null;
        ColorStateList result;
        // look up a cached entry that still matches the configuration and theme
        cached: {
            // COLOR_STATE_CACHE_LOCK guards COLOR_STATE_CACHES for both the lookup and the insert below.
            synchronized (ResourcesCompat.COLOR_STATE_CACHE_LOCK) {
                // A missing map and an empty map both count as a miss.
                SparseArray<ColorStateListCacheEntry> entries = ResourcesCompat.COLOR_STATE_CACHES.get(key);
                if (entries != null && entries.size() > 0) {
                    ColorStateListCacheEntry entry = entries.get(id);
                    if (entry != null) {
                        // Example: an entry stored under a theme whose hash differs from the
                        // current theme's fails this test, and so does any entry stored before a
                        // configuration change such as a rotation.
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.value;
                            // Leaves the labelled block with the cached list; every other path
                            // falls through to result = null.
                            break cached;
                        }
                        // A stale entry is removed so the freshly inflated one can take its id.
                        entries.remove(id);
                    }
                }
                result = null;
            }
        }
        // Only a miss reaches this branch, so a cache hit never touches the TypedValue or the XML
        // parser.
        if (result == null) {
            // Each thread keeps its own TypedValue, so reuse needs no lock.
            ThreadLocal<TypedValue> typedValues = ResourcesCompat.TYPED_VALUE;
            TypedValue value = typedValues.get();
            if (value == null) {
                value = new TypedValue();
                typedValues.set(value);
            }
            // resolveRefs true follows references to the final value before its type is checked.
            resources.getValue(id, value, true);
            // plain color values are left to the framework
            if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                // Reached for any value that is not a color int, such as a reference to a color
                // XML file.
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    // If inflation fails, inflated stays null and the framework fallback below is
                    // used.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            // Only lists inflated here are cached; the framework results below are returned
            // without being stored, so they are fetched again on every call.
            if (inflated != null) {
                synchronized (ResourcesCompat.COLOR_STATE_CACHE_LOCK) {
                    WeakHashMap<ColorStateListCacheKey, SparseArray<ColorStateListCacheEntry>> cache = ResourcesCompat.COLOR_STATE_CACHES;
                    SparseArray<ColorStateListCacheEntry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        // The first list for a resources/theme pair creates that pair's id map.
                        cache.put(key, entries);
                    }
                    // Records the configuration and theme at insert time so a later lookup can
                    // tell the entry went stale.
                    entries.append(id, new ColorStateListCacheEntry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the framework is given the theme; below that the theme-free call is
                // used, so theme attributes in the list are not resolved there.
                result = ResourcesCompat.Api23Impl.getColorStateList(resources, id, theme);
            } else {
                result = resources.getColorStateList(id);
            }
        }
        return result;
    }
    public static int getColor(Context context, int id) {
        // From API 23 the color resolves against the context's theme; the older call ignores the
        // theme.
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.getColor(context, id);
        } else {
            // noinspection deprecation
            return context.getResources().getColor(id);
        }
    }
    /**
     * Call only on API 23 or higher; these Context methods do not exist earlier.
     */
    public static final class Api23Impl {
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
        public static String getSystemServiceName(Context context, Class<?> serviceClass) {
            return context.getSystemServiceName(serviceClass);
        }
        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }
    }
}
