package listeners;

import soltelin.knecgeo.activities.WebViewActivity;

import callbacks.CompletionListener;
import callbacks.CompletionStatus;

/**
 * Shared, stateless completion listener; reuse INSTANCE rather than creating new objects.
 */
public final class WebViewCallback implements CompletionListener {
    public static final WebViewCallback INSTANCE = new WebViewCallback();

    @Override
    public final void onComplete(CompletionStatus event) {
        // Only reads a static field of the activity; nothing else happens.
        int i = WebViewActivity.DEFAULT_ID;
    }
}
