/*
 * Tests SwipeDismissListener.tryDismiss with the material SwipeDismissBehavior. A view the
 * behaviour accepts ends one width away from its place and fully transparent, while a refused view
 * keeps its place and opacity. The end state is checked right after the call.
 */
package swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class SwipeDismissListenerTest {
    /**
     * A 200-wide view at left 100 with a forced layout direction, 0 for left-to-right and 1 for
     * right-to-left.
     */
    private View view(int layoutDirection) {
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getLayoutDirection() {
                return layoutDirection;
            }
        };
        view.layout(100, 0, 300, 50);
        return view;
    }

    @Test
    public void acceptedViewSlidesOneWidthAndFades() {
        // {swipe direction, layout direction, expected left}
        int[][] cases = {{0, 0, 300}, {1, 0, -100}, {0, 1, -100}, {1, 1, 300}};
        for (int[] c : cases) {
            SwipeDismissBehavior behavior = new SwipeDismissBehavior();
            behavior.swipeDirection = c[0];
            View view = view(c[1]);
            assertTrue(new SwipeDismissListener(behavior).tryDismiss(view));
            assertEquals(c[2], view.getLeft());
            assertEquals(0f, view.getAlpha(), 0f);
        }
    }

    @Test
    public void refusedViewStays() {
        View view = view(0);
        assertFalse(new SwipeDismissListener(new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View v) {
                return false;
            }
        }).tryDismiss(view));
        assertEquals(100, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
