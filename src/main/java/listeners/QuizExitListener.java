package listeners;

import soltelin.knecgeo.activities.QuizActivity;

import android.content.DialogInterface;

import checks.NullChecks;

/**
 * Dialog button that closes the quiz's open database and leaves the quiz screen.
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
        // The database is closed before finish so it does not outlive the activity.
        this$0.quizDb.close();
        this$0.finish();
    }
}
