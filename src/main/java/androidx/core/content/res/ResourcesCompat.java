/*
 * Holds the shared state for themed ColorStateList lookups: a per-thread TypedValue, the cache
 * map, and the lock that callers must hold around every read and write of that map. Keys pair a
 * Resources with a Theme. Entries take a snapshot of the configuration and theme identity at
 * insert time, so a later lookup can reject them once they are stale.
 */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * ColorStateList cache used by ContextCompat.getColorStateList: per resources/theme key, entries by resource id.
 */
public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    /**
     * WeakHashMap is not thread-safe by itself, which is why COLOR_STATE_CACHE_LOCK exists.
     */
    public static final WeakHashMap<ColorStateListCacheKey, SparseArray<ColorStateListCacheEntry>> COLOR_STATE_CACHES = new WeakHashMap<>();
    public static final Object COLOR_STATE_CACHE_LOCK = new Object();

    public static final class ColorStateListCacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public final boolean equals(Object o) {
            // Resources are compared with equals and themes with Objects.equals, so two keys that
            // both have a null theme are equal.
            return o instanceof ColorStateListCacheKey && resources.equals(((ColorStateListCacheKey) o).resources)
                    && Objects.equals(theme, ((ColorStateListCacheKey) o).theme);
        }

        @Override
        public final int hashCode() {
            // Hashes the same two fields that equals compares, so equal keys land in the same
            // bucket.
            return Objects.hash(resources, theme);
        }
    }

    public static final class ColorStateListCacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;
        public final int themeHash;

        // Copies the configuration: Resources changes its own in place.
        public ColorStateListCacheEntry(ColorStateList list, Configuration configuration, Resources.Theme theme) {
            this.value = list;
            this.configuration = new Configuration(configuration);
            // A null theme is stored as 0, which is the value the lookup tests for when the theme
            // is null.
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }

    public static final class Api23Impl {
        public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
            return resources.getColorStateList(id, theme);
        }
    }
}
