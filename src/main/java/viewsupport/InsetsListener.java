/*
 * Receives wrapped window insets for a view and returns the wrapped insets to pass on.
 */
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsSupport onApplyWindowInsets(View view, InsetsSupport insets);
}
