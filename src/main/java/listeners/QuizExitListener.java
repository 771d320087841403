package listeners;

import soltelin.knecgeo.activities.QuizActivity;

import android.content.DialogInterface;

import checks.NullChecks;

/**
 * Dialog button that stops the running quiz session and leaves the quiz screen.
 */
public final class QuizExitListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public QuizExitListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuizActivity this$0 = activity;
        int i = QuizActivity.zero;
        NullChecks.checkParameter(this$0, "this$0");
        // The session is stopped before finish so it does not outlive the activity.
        this$0.quizSession.stop();
        this$0.finish();
    }
}
