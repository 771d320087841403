package listeners;

import soltelin.knecgeo.activities.QuizActivity;

import android.content.DialogInterface;

/**
 * Shared dialog button listener that deliberately leaves the dialog's default dismissal unchanged.
 */
public final class QuizNoOpListener implements DialogInterface.OnClickListener {
    public static final QuizNoOpListener INSTANCE = new QuizNoOpListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only reads a static field of the activity; nothing else happens.
        int i = QuizActivity.zero;
    }
}
