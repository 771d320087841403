/*
 * Shared callback for the ads initialisation started by the quiz screen; it ignores the reported
 * status.
 */
package app.screens;

import adsinit.InitListener;
import adsinit.InitStatus;

public final class QuizAdLoadListener implements InitListener{
    public static final QuizAdLoadListener INSTANCE = new QuizAdLoadListener();

    @Override
    final public void onInitialized(InitStatus it) {
        int DEFAULT_VALUE = QuizFragment.DEFAULT_VALUE;
    }
}
