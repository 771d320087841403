/*
 * Click handler for the quiz card. It builds a title-less, cancelable dialog from the quiz menu
 * layout and gives each of its three buttons a listener. Each listener starts QuizActivity with
 * quiz number 20, 40 or 50 and then dismisses this same dialog.
 */
package app.screens;

import soltelin.knecgeo.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import checks.NullChecks;

public final class QuizMenuListener implements View.OnClickListener {
    public final QuizFragment fragment;

    @Override
    public final void onClick(View v) {
        QuizFragment this_ = this.fragment;
        int DEFAULT_VALUE = QuizFragment.DEFAULT_VALUE;
        NullChecks.checkParameter(this_, "this$0");
        Context context = this_.getContext();
        Dialog createdDialog;
        Dialog dialog;

        // A detached fragment has no context, so the dialog is null and the check below throws.
        if (context != null) {
           createdDialog = new Dialog(context);
        }
        else {
            createdDialog = null;
        }
        dialog = createdDialog;
        NullChecks.checkNotNull(createdDialog);
        // requestWindowFeature has to come before setContentView, or the platform throws
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.quiz_menu_dialog);
        dialog.setCancelable(true);
        View tempObject = dialog.findViewById(R.id.btn_quiz20);
        // findViewById returns null if the layout lacks the id; the checks below turn that into an
        // exception before any listener is set.
        Button btnQuiz20 = (Button) tempObject;
        Button btnQuiz40 = (Button) (dialog.findViewById(R.id.btn_quiz40));
        Button btnQuiz50 = (Button) (dialog.findViewById(R.id.btn_quiz50));

        NullChecks.checkNotNull(btnQuiz20);
        // Each listener gets the dialog so it can dismiss it after starting the quiz.
        btnQuiz20.setOnClickListener((View.OnClickListener) (new StartQuiz20Listener(this_, dialog)));
        NullChecks.checkNotNull(btnQuiz40);
        btnQuiz40.setOnClickListener((View.OnClickListener) (new StartQuiz40Listener(this_, dialog)));
        NullChecks.checkNotNull(btnQuiz50);
        btnQuiz50.setOnClickListener((View.OnClickListener) (new StartQuiz50Listener(this_, dialog)));
        dialog.show();
    }

    public QuizMenuListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }
}
