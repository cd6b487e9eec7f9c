/*
 * Used where a close callback is required but nothing should react to it.
 */
package callbacks;

import adevents.AdCloseListener;

/** An ad listener that does nothing. */
public final class EmptyAdListener implements AdCloseListener {
    @Override
    public final void onAdClosed() {
    }
}
