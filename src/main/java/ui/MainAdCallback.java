package ui;

import adevents.AdCloseListener;

/**
 * Close listener with no state; closing an ad triggers no follow-up.
 */
public final class MainAdCallback implements AdCloseListener {
    @Override
    public final void onAdClosed() {
        // Nothing to do once the ad is closed.
    }
}
