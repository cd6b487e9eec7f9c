package e0;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * ColorStateList cache used by d0.a_2.c: per resources/theme key, entries by resource id.
 */
public final class f {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<d_2, SparseArray<c_2>> b = new WeakHashMap<>();
    public static final Object c = new Object();

    public static final class d_2 {
        public final Resources a;
        public final Resources.Theme b;

        public d_2(Resources resources, Resources.Theme theme) {
            this.a = resources;
            this.b = theme;
        }

        @Override
        public final boolean equals(Object o) {
            return o instanceof d_2 && a.equals(((d_2) o).a) && Objects.equals(b, ((d_2) o).b);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(a, b);
        }
    }

    public static final class c_2 {
        public final ColorStateList a;
        public final Configuration b;
        public final int c;

        // Copies the configuration: Resources changes its own in place.
        public c_2(ColorStateList list, Configuration configuration, Resources.Theme theme) {
            this.a = list;
            this.b = new Configuration(configuration);
            this.c = theme == null ? 0 : theme.hashCode();
        }
    }

    public static final class b_2 {
        public static ColorStateList b(Resources resources, int id, Resources.Theme theme) {
            return resources.getColorStateList(id, theme);
        }
    }
}
