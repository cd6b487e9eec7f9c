/*
 * A one-method contract: given a view, try to dismiss it and report the outcome as a boolean.
 */
package accessibility;

import android.view.View;

public interface AccessibilityCommand {
    boolean tryDismiss(View view);
}
