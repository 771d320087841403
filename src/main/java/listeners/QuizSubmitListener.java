/*
 * Handles the quiz screen's submit button. It checks that an option is picked, grades the pick
 * against the current question's answer letter and records the outcome in the activity's answer
 * tracker. Before the last question it advances questionIndex and redraws. On the last question it
 * serializes the tracker with Gson, computes a whole-number percentage, and updates the stored
 * best, lowest, pass, fail and attempt counters in the quiz preferences. It then opens the results
 * screen. Every piece of state it reads or changes lives on the QuizActivity it holds.
 */
package listeners;

import soltelin.knecgeo.activities.QuizActivity;
import soltelin.knecgeo.activities.QuizResultsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import checks.NullChecks;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import com.google.gson.internal.Excluder;

import models.AnswerTracker;
import models.QuestionAnswerRecord;

import prefs.QuizPrefs;

public final class QuizSubmitListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizSubmitListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizActivity this$0 = activity;
        int i = QuizActivity.zero;
        FieldNamingPolicy strategy = FieldNamingPolicy.IDENTITY;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        NullChecks.checkParameter(this$0, "this$0");
        // RadioGroup returns -1 when no option is checked. In that case only a centred toast is
        // shown, nothing is recorded and the same question stays on screen.
        int checkedId = this$0.getAnswerOptions().getCheckedRadioButtonId();
        if (checkedId == -1) {
            Toast toast = Toast.makeText(this$0, "Please select an answer", Toast.LENGTH_SHORT);
            NullChecks.checkExpression(toast, "makeText(this@QuizActivi\u2026sage, Toast.LENGTH_SHORT)");
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            int selectedId = this$0.getAnswerOptions().getCheckedRadioButtonId();
            // ans holds the letter of the right option; the letters a to d pair with answerOne to
            // answerFour, in that order.
            String letter = this$0.questions.get(this$0.questionIndex).ans;
            // True only when the checked id belongs to the option whose letter matches, e.g. ans
            // "c" with answerThree checked. Any other pairing, or a letter outside a to d, counts
            // as wrong.
            boolean correct = (selectedId == this$0.getAnswerOne().getId() && NullChecks.areEqual(letter, "a"))
                    || (selectedId == this$0.getAnswerTwo().getId() && NullChecks.areEqual(letter, "b"))
                    || (selectedId == this$0.getAnswerThree().getId() && NullChecks.areEqual(letter, "c"))
                    || (selectedId == this$0.getAnswerFour().getId() && NullChecks.areEqual(letter, "d"));
            // Both branches build the same record from the question's quizId, its text, the chosen
            // option's text and the correct answer; only the final flag differs.
            AnswerTracker tracker;
            if (correct) {
                tracker = this$0.answerTracker;
                tracker.add(new QuestionAnswerRecord(
                        this$0.questions.get(this$0.questionIndex).quizId,
                        this$0.questions.get(this$0.questionIndex).question,
                        this$0.getAnswerText(checkedId),
                        this$0.questions.get(this$0.questionIndex).correctAnswer(), true));
            } else {
                tracker = this$0.answerTracker;
                tracker.add(new QuestionAnswerRecord(
                        this$0.questions.get(this$0.questionIndex).quizId,
                        this$0.questions.get(this$0.questionIndex).question,
                        this$0.getAnswerText(checkedId),
                        this$0.questions.get(this$0.questionIndex).correctAnswer(), false));
            }
            // Indices run from 0 to quizLength - 1. With quizLength 10, a submit at index 8 moves
            // to 9, and a submit at index 9 ends the quiz.
            int idx = this$0.questionIndex;
            int last = this$0.quizLength - 1;
            if (idx < last) {
                this$0.questionIndex = idx + 1;
                this$0.showQuestion();
            } else {
                Intent intent = new Intent(this$0, QuizResultsActivity.class);
                Excluder filter = Excluder.DEFAULT;
                java.util.HashMap extras = new java.util.HashMap();
                java.util.ArrayList orderItems = new java.util.ArrayList();
                java.util.ArrayList orderList = new java.util.ArrayList();
                java.util.ArrayList orderBoth = new java.util.ArrayList();
                orderBoth.addAll(orderItems);
                java.util.Collections.reverse(orderBoth);
                orderBoth.addAll(orderList);
                // Gson's default configuration: the filter, map and list above are its defaults.
                Gson converter = new GsonBuilder().setFieldNamingPolicy(strategy)
                        .setLongSerializationPolicy(longPolicy).create();
                intent.putExtra("RESULT_OBJECT", converter.toJson(this$0.answerTracker.records));
                // Integer arithmetic truncates: 7 correct out of 12 questions gives 700 / 12 = 58.
                // The divisor is the size of the questions list, not quizLength.
                int percent = this$0.answerTracker.correctCount * 100 / this$0.questions.size();
                intent.putExtra("TOTAL_SCORE", String.valueOf(percent));
                java.util.HashMap extras2 = new java.util.HashMap();
                java.util.ArrayList orderItems2 = new java.util.ArrayList();
                java.util.ArrayList orderList2 = new java.util.ArrayList();
                java.util.ArrayList orderBoth2 = new java.util.ArrayList();
                orderBoth2.addAll(orderItems2);
                java.util.Collections.reverse(orderBoth2);
                orderBoth2.addAll(orderList2);
                Gson converter2 = new GsonBuilder().setFieldNamingPolicy(strategy)
                        .setLongSerializationPolicy(longPolicy).create();
                // putExtra with a key already present replaces the earlier value. So the results
                // screen receives the whole tracker serialized under RESULT_OBJECT, not just its
                // records list.
                intent.putExtra("RESULT_OBJECT", converter2.toJson(this$0.answerTracker));
                QuizPrefs prefs = this$0.quizPrefs;
                if (prefs == null) {
                    // Every read of quizPrefs is guarded this way; a null field goes to
                    // throwUninitialized and never reaches the SharedPreferences calls.
                    NullChecks.throwUninitialized("quizPrefs");
                    throw null;
                }
                // Both stored scores are read before any write, so the comparisons below use the
                // values from before this attempt. A missing key reads as 0.
                int best = ((SharedPreferences) prefs.preferences).getInt("quiz_score", 0);
                QuizPrefs prefs2 = this$0.quizPrefs;
                if (prefs2 == null) {
                    NullChecks.throwUninitialized("quizPrefs");
                    throw null;
                }
                int low = ((SharedPreferences) prefs2.preferences).getInt("quiz_score_low", 0);
                QuizPrefs prefs3;
                SharedPreferences.Editor editor;
                // Strictly greater, so tying the best score leaves it and the analytics property
                // untouched. A new best is also sent to Firebase Analytics as the BEST_SCORE user
                // property, as a decimal string.
                if (percent > best) {
                    prefs3 = this$0.quizPrefs;
                    if (prefs3 == null) {
                        NullChecks.throwUninitialized("quizPrefs");
                        throw null;
                    }
                    editor = ((SharedPreferences) prefs3.preferences).edit();
                    editor.putInt("quiz_score", percent);
                    editor.apply();
                    FirebaseAnalytics analytics = (FirebaseAnalytics) prefs3.analytics;
                    String strValue = Integer.toString(percent);
                    analytics.setUserProperty("BEST_SCORE", strValue);
                }
                // A stored low of 0, whether never set or a real 0% result, is replaced by this
                // percent; e.g. low 0 and percent 40 stores 40.
                if (low == 0) {
                    prefs3 = this$0.quizPrefs;
                    if (prefs3 == null) {
                        NullChecks.throwUninitialized("quizPrefs");
                        throw null;
                    }
                    editor = ((SharedPreferences) prefs3.preferences).edit();
                    editor.putInt("quiz_score_low", percent);
                    editor.apply();
                }
                // Compares against the low read earlier. So when low was 0 this cannot fire in the
                // same submit; e.g. low 60 and percent 45 stores 45.
                if (percent < low) {
                    prefs3 = this$0.quizPrefs;
                    if (prefs3 == null) {
                        NullChecks.throwUninitialized("quizPrefs");
                        throw null;
                    }
                    editor = ((SharedPreferences) prefs3.preferences).edit();
                    editor.putInt("quiz_score_low", percent);
                    editor.apply();
                }
                // 50% or more counts as a pass. Each branch reads the current counter and writes
                // it plus one through a single editor.
                if (percent >= 50) {
                    prefs3 = this$0.quizPrefs;
                    if (prefs3 == null) {
                        NullChecks.throwUninitialized("quizPrefs");
                        throw null;
                    }
                    editor = ((SharedPreferences) prefs3.preferences).edit();
                    int currentPasses = ((SharedPreferences) prefs3.preferences).getInt("quiz_passes", 0);
                    editor.putInt("quiz_passes", currentPasses + 1);
                    editor.apply();
                } else {
                    prefs3 = this$0.quizPrefs;
                    if (prefs3 == null) {
                        NullChecks.throwUninitialized("quizPrefs");
                        throw null;
                    }
                    editor = ((SharedPreferences) prefs3.preferences).edit();
                    int currentFails = ((SharedPreferences) prefs3.preferences).getInt("quiz_fails", 0);
                    editor.putInt("quiz_fails", currentFails + 1);
                    editor.apply();
                }
                // Every finished quiz adds one to complete_attempts, pass or fail.
                prefs3 = this$0.quizPrefs;
                if (prefs3 == null) {
                    NullChecks.throwUninitialized("quizPrefs");
                    throw null;
                }
                editor = ((SharedPreferences) prefs3.preferences).edit();
                int currentAttempts = ((SharedPreferences) prefs3.preferences).getInt("complete_attempts", 0);
                editor.putInt("complete_attempts", currentAttempts + 1);
                editor.apply();
                // The quiz activity finishes after launching the results, so going back does not
                // return to the finished quiz.
                this$0.startActivity(intent);
                this$0.finish();
            }
        }
    }
}
