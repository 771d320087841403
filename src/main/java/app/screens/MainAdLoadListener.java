/*
 * Shared callback for the ads initialisation started by the main list screen; it ignores the
 * reported status.
 */
package app.screens;

import adsinit.InitListener;
import adsinit.InitStatus;

public final class MainAdLoadListener implements InitListener {
    public static final MainAdLoadListener INSTANCE = new MainAdLoadListener();

    @Override
    final public void onInitialized(InitStatus it) {
        int DEFAULT_VALUE = MainListFragment.DEFAULT_VALUE;
    }
}
