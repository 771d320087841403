package listeners;

import soltelin.knecgeo.activities.NotesActivity;

import callbacks.CompletionListener;
import callbacks.CompletionStatus;

/**
 * Shared, stateless completion listener; reuse INSTANCE rather than creating new objects.
 */
public final class NotesCallback implements CompletionListener {
    public static final NotesCallback INSTANCE = new NotesCallback();

    @Override
    public final void onComplete(CompletionStatus event) {
        // Only reads a static field of the activity; nothing else happens.
        int i = NotesActivity.zero;
    }
}
