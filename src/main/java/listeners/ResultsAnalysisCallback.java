package listeners;

import soltelin.knecgeo.activities.ResultsAnalysisActivity;

import callbacks.CompletionListener;
import callbacks.CompletionStatus;

/**
 * Shared, stateless completion listener; reuse INSTANCE rather than creating new objects.
 */
public final class ResultsAnalysisCallback implements CompletionListener {
    public static final ResultsAnalysisCallback INSTANCE = new ResultsAnalysisCallback();

    @Override
    public final void onComplete(CompletionStatus event) {
        // Only reads a static field of the activity; nothing else happens.
        int i = ResultsAnalysisActivity.INITIAL_SCORE;
    }
}
