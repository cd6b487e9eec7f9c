// Stand-in for Material's SwipeDismissBehavior: only what SwipeDismissListener reads.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // Swipe direction: 0 start to end, 1 end to start.
    public int c;

    // Whether the view may be dismissed.
    public boolean s(View view) {
        return true;
    }
}
