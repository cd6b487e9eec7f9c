// Stand-in for Material's SwipeDismissBehavior: only what SwipeDismissListener reads.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // Swipe direction: 0 start to end, 1 end to start.
    public int swipeDirection;

    // Whether the view may be dismissed.
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
