package listeners;

import soltelin.knecgeo.activities.StatsActivity;

import callbacks.CompletionListener;
import callbacks.CompletionStatus;

/**
 * Shared, stateless completion listener; reuse INSTANCE rather than creating new objects.
 */
public final class StatsCallback implements CompletionListener {
    public static final StatsCallback INSTANCE = new StatsCallback();

    @Override
    public final void onComplete(CompletionStatus event) {
        // Only reads a static field of the activity; nothing else happens.
        int i = StatsActivity.zero;
    }
}
