package listeners;

import soltelin.knecgeo.activities.DictViewerActivity;

import callbacks.CompletionListener;
import callbacks.CompletionStatus;

/**
 * Shared, stateless completion listener; reuse INSTANCE rather than creating new objects.
 */
public final class DictViewerCallback implements CompletionListener {
    public static final DictViewerCallback INSTANCE = new DictViewerCallback();

    @Override
    public final void onComplete(CompletionStatus event) {
        // Only reads a static field of the activity; nothing else happens.
        int i = DictViewerActivity.UNSET;
    }
}
