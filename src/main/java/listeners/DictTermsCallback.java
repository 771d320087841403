package listeners;

import soltelin.knecgeo.activities.DictTermsActivity;

import callbacks.CompletionListener;
import callbacks.CompletionStatus;

/**
 * Shared, stateless completion listener; reuse INSTANCE rather than creating new objects.
 */
public final class DictTermsCallback implements CompletionListener {
    public static final DictTermsCallback INSTANCE = new DictTermsCallback();

    @Override
    public final void onComplete(CompletionStatus event) {
        // Only reads a static field of the activity; nothing else happens.
        int i = DictTermsActivity.UNSET;
    }
}
