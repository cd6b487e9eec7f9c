/*
 * Robolectric tests of ContextCompat covering permission checks, plain colour lookups and how
 * getColorStateList caches per context. The caching test reads one id twice, then again after an
 * orientation flip and after a theme style is applied, expecting the same object first and new
 * objects after each change.
 */
package androidx.core.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ContextCompatTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checksPermissionAndReadsColour() {
        String permission = "android.permission.SET_WALLPAPER";
        // A null permission name throws NullPointerException rather than returning denied.
        assertThrows(NullPointerException.class, () -> ContextCompat.checkSelfPermission(app, null));
        assertEquals(PackageManager.PERMISSION_DENIED, ContextCompat.checkSelfPermission(app, permission));
        // Granting through the application's shadow turns the same check from denied to granted.
        shadowOf(app).grantPermissions(permission);
        assertEquals(PackageManager.PERMISSION_GRANTED, ContextCompat.checkSelfPermission(app, permission));
        assertEquals(Color.BLACK, ContextCompat.getColor(app, android.R.color.black));
    }

    @Test
    public void colorStateListIsCachedUntilConfigurationOrThemeChanges() {
        ContextThemeWrapper context = new ContextThemeWrapper(app, android.R.style.Theme_Material);
        int id = android.R.color.primary_text_dark;
        ColorStateList first = ContextCompat.getColorStateList(context, id);
        assertSame(first, ContextCompat.getColorStateList(context, id));

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // Landscape becomes portrait and anything else becomes landscape, so the new configuration
        // always differs from the old.
        configuration.orientation = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        ColorStateList second = ContextCompat.getColorStateList(context, id);
        assertNotSame(first, second);

        // The true argument forces the light style over values already in the theme, so the theme
        // really changes.
        context.getTheme().applyStyle(android.R.style.Theme_Material_Light, true);
        assertNotSame(second, ContextCompat.getColorStateList(context, id));
    }

    @Test
    public void plainColourGoesToFramework() {
        // black is a plain colour rather than a selector, yet getColorStateList still returns a
        // list whose default colour is black.
        assertEquals(Color.BLACK, ContextCompat.getColorStateList(app, android.R.color.black).getDefaultColor());
    }
}
