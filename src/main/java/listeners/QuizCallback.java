package listeners;

import soltelin.knecgeo.activities.QuizActivity;

import callbacks.CompletionListener;
import callbacks.CompletionStatus;

/**
 * Shared, stateless completion listener; reuse INSTANCE rather than creating new objects.
 */
public final class QuizCallback implements CompletionListener {
    public static final QuizCallback INSTANCE = new QuizCallback();

    @Override
    public final void onComplete(CompletionStatus event) {
        // Only reads a static field of the activity; nothing else happens.
        int i = QuizActivity.zero;
    }
}
