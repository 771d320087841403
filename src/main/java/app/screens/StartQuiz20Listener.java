/*
 * Click handler for the 20 option in the quiz menu dialog. It starts QuizActivity with the int
 * extra QUIZ_NUMBER set to 20, then dismisses the menu dialog it was given.
 */
package app.screens;

import soltelin.knecgeo.activities.QuizActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import checks.NullChecks;

public final class StartQuiz20Listener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        QuizFragment this_ = this.fragment;
        Dialog menuDialog = this.dialog;
        int DEFAULT_VALUE = QuizFragment.DEFAULT_VALUE;
        NullChecks.checkParameter(this_, "this$0");
        Intent intent = new Intent(this_.getContext(), QuizActivity.class);
        intent.putExtra("QUIZ_NUMBER", 20);
        // requireActivity throws IllegalStateException if the fragment is detached, and the dialog
        // then stays open because dismiss is never reached.
        this_.requireActivity().startActivity(intent);
        menuDialog.dismiss();
    }

    public StartQuiz20Listener(QuizFragment quizFragment, Dialog dialog) {
        this.fragment = quizFragment;
        this.dialog = dialog;
    }
}
