/*
 * Performs a swipe dismissal without a gesture, as an accessibility command. When the behavior
 * accepts the view, tryDismiss slides it sideways by its full width and makes it fully
 * transparent.
 */
package swipe;

import android.view.View;

import accessibility.AccessibilityCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import viewsupport.ViewSupport;

public final class SwipeDismissListener implements AccessibilityCommand {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissListener(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
    }

    @Override
    public final boolean tryDismiss(View view) {
        boolean isRtl;
        boolean dismissToLeft;
        // When swipeBehavior.canSwipeDismissView rejects the view, nothing moves and false is returned.
        if (this.swipeBehavior.canSwipeDismissView(view)) {
            // Layout direction 1 is treated as right-to-left.
            if (ViewSupport.LayoutHelper.getLayoutDirection(view) == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            // In SwipeDismissBehavior, 0 is start-to-end and 1 is end-to-start. Start-to-end
            // points left in a right-to-left layout, end-to-start points left in a left-to-right
            // one, and any other value moves right. Example: width 300, left-to-right layout,
            // direction 1 gives an offset of -300.
            int direction = this.swipeBehavior.swipeDirection;
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                dismissToLeft = true;
            } else {
                dismissToLeft = false;
            }
            int width = view.getWidth();
            ViewSupport.offsetLeftAndRight(view, dismissToLeft ? -width : width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }
}
