/*
 * Button on the quiz results screen that opens the results analysis screen. It passes on the
 * result JSON it was built with, unchanged, under the RESULT_OBJECT key. It then finishes the
 * results screen so that back does not return to it.
 */
package listeners;

import soltelin.knecgeo.activities.QuizResultsActivity;
import soltelin.knecgeo.activities.ResultsAnalysisActivity;

import android.content.Intent;
import android.view.View;

import checks.NullChecks;

public final class ResultsAnalysisOpenListener implements View.OnClickListener {
    public final QuizResultsActivity activity;
    public final String resultJson;

    public ResultsAnalysisOpenListener(QuizResultsActivity activity, String resultJson) {
        this.activity = activity;
        this.resultJson = resultJson;
    }

    @Override
    public final void onClick(View v) {
        QuizResultsActivity this$0 = activity;
        String resultJson = this.resultJson;
        int i = QuizResultsActivity.zero;
        NullChecks.checkParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, ResultsAnalysisActivity.class);
        intent.putExtra("RESULT_OBJECT", resultJson);
        this$0.startActivity(intent);
        this$0.finish();
    }
}
