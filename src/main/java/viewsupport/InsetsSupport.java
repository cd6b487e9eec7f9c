/*
 * Wraps a platform WindowInsets; CONSUMED is one shared wrapper around WindowInsets.CONSUMED,
 * built when the class loads.
 */
package viewsupport;

import android.view.WindowInsets;

/**
 * Window insets as InsetsListener sees them; impl.getInsets(type) gives the sizes per type.
 */
public final class InsetsSupport {
    public static final InsetsSupport CONSUMED = new InsetsSupport(WindowInsets.CONSUMED);
    public final WindowInsets impl;

    public InsetsSupport(WindowInsets impl) {
        this.impl = impl;
    }
}
