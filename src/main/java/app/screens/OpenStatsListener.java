/*
 * Click handler for the stats card that starts StatsActivity, with no extras, from the fragment's
 * host activity.
 */
package app.screens;

import soltelin.knecgeo.activities.StatsActivity;

import android.content.Intent;
import android.view.View;

import checks.NullChecks;

public final class OpenStatsListener implements View.OnClickListener {
    public final QuizFragment fragment;

    @Override
    public final void onClick(View v) {
        QuizFragment this_ = this.fragment;
        int DEFAULT_VALUE = QuizFragment.DEFAULT_VALUE;
        NullChecks.checkParameter(this_, "this$0");
        Intent intent = new Intent(this_.getContext(), StatsActivity.class);
        // requireActivity throws IllegalStateException if the fragment is detached when the card
        // is clicked.
        this_.requireActivity().startActivity(intent);
    }

    public OpenStatsListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }
}
