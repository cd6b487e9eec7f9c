/*
 * Static helpers that forward to View: one shifts a view horizontally by offset pixels, and
 * LayoutHelper reads its layout direction.
 */
package viewsupport;

import android.view.View;

/**
 * View helpers used by the app's support code.
 */
public final class ViewSupport {
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static final class LayoutHelper {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
