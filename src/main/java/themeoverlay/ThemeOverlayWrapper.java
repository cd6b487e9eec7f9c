/*
 * Offers a wrap hook that takes the usual view-constructor arguments; the attribute and style
 * arguments are never read.
 */
package themeoverlay;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlayWrapper {
    // The app names no theme overlay, so the context is used as it is.
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
