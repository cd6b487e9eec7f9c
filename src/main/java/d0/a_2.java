package d0;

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

import e0.f;

import java.io.File;
import java.util.WeakHashMap;

/**
 * Static helpers, each wrapping one Context call.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public class a_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static int a(
            Context context, String permission) {
        // Fails with a message before checkPermission is reached. The result is checked for this
        // process's own pid and uid.
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context
                .checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
    public static final class a_3 {
        public static void a(
                Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
        }
        public static void b(
                Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
    public static final class b_2 {
        public static File a(Context context) {
            return context.getCodeCacheDir();
        }
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
        public static File c(Context context) {
            return context.getNoBackupFilesDir();
        }
    }
    /**
     * These platform calls need API 24 or higher.
     */
    public static final class d_2 {
        public static Context a(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
        public static File b(Context context) {
            return context.getDataDir();
        }
        public static boolean c(Context context) {
            return context.isDeviceProtectedStorage();
        }
    }
    public static final class e_2 {
        public static ComponentName a(Context context, Intent intent) {
            return context.startForegroundService(intent);
        }
    }
    /**
     * Cached per resources/theme key and per id. An entry is reused only if its configuration
     * equals the current one and its stored theme hash matches (0 for a null theme).
     */
    public static ColorStateList c(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        f.d_2 key = new f.d_2(resources, theme);
        ColorStateList inflated = null;
        ColorStateList result;
        // look up a cached entry that still matches the configuration and theme
        cached: {
            // f.c guards f.b for both the lookup and the insert below.
            synchronized (f.c) {
                SparseArray<f.c_2> entries = f.b.get(key);
                if (entries != null && entries.size() > 0) {
                    f.c_2 entry = entries.get(id);
                    if (entry != null) {
                        if (entry.b.equals(resources.getConfiguration())
                                && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                            result = entry.a;
                            break cached;
                        }
                        // A stale entry is removed so the freshly inflated one can take its id.
                        entries.remove(id);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            // Each thread keeps its own TypedValue, so reuse needs no lock.
            ThreadLocal<TypedValue> typedValues = f.a;
            TypedValue value = typedValues.get();
            if (value == null) {
                value = new TypedValue();
                typedValues.set(value);
            }
            // resolveRefs true follows references to the final value before its type is checked.
            resources.getValue(id, value, true);
            // plain color values are left to the framework
            if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = e0.b_2.a(resources, xml, theme);
                } catch (Exception e) {
                    // If inflation fails, inflated stays null and the framework fallback below is
                    // used.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                synchronized (f.c) {
                    WeakHashMap<f.d_2, SparseArray<f.c_2>> cache = f.b;
                    SparseArray<f.c_2> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    // Records the configuration and theme at insert time so a later lookup can
                    // tell the entry went stale.
                    entries.append(id, new f.c_2(inflated, key.a.getConfiguration(), theme));
                    result = inflated;
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                result = f.b_2.b(resources, id, theme);
            } else {
                result = resources.getColorStateList(id);
            }
        }
        return result;
    }
    public static int b(Context context, int id) {
        // From API 23 the color resolves against the context's theme; the older call ignores the
        // theme.
        if (Build.VERSION.SDK_INT >= 23) {
            return a_2.c_2.a(context, id);
        } else {
            // noinspection deprecation
            return context.getResources().getColor(id);
        }
    }
    public static final class c_2 {
        public static int a(Context context, int id) {
            return context.getColor(id);
        }
        public static String c(Context context, Class<?> serviceClass) {
            return context.getSystemServiceName(serviceClass);
        }
        public static <T> T b(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }
    }
}
