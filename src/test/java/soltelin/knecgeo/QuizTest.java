/*
 * Robolectric tests of the quiz flow: the quiz menu, answering, scoring, the quit prompt, results,
 * analysis and stats. Helpers open the Quiz tab, start a quiz of any length by rewriting the
 * QUIZ_NUMBER extra on the intent the menu produced, answer each current question right or wrong
 * from its stored letter, and follow started intents into built activities. Scores are whole
 * percentages of right answers. Preferences and analytics state persist across quizzes within one
 * test, and the score test depends on that.
 */
package soltelin.knecgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soltelin.knecgeo.HomeScreenTest.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Map;

import models.AnswerTracker;
import models.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import soltelin.knecgeo.activities.MainActivity;
import soltelin.knecgeo.activities.QuizActivity;
import soltelin.knecgeo.activities.QuizResultsActivity;
import soltelin.knecgeo.activities.ResultsAnalysisActivity;
import soltelin.knecgeo.activities.StatsActivity;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Option view ids in letter order, so index 0 is option a and index 3 is option d.
     */
    static final int[] OPTIONS = {R.id.answer_one, R.id.answer_two, R.id.answer_three, R.id.answer_four};

    /** MainActivity with the Quiz tab shown. */
    static MainActivity quizPage() {
        // The second tab holds the quiz page.
        MainActivity main = HomeScreenTest.launch();
        ((TabLayout) main.findViewById(R.id.tabs)).getChildAt(1).performClick();
        return main;
    }

    /**
     * Consumes the next started intent, checks its class and builds that activity with the intent.
     */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Quiz card, then 20 on the menu; the started intent carries n questions instead. */
    static QuizActivity startQuiz(MainActivity main, int n) {
        main.findViewById(R.id.quiz_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quiz20).performClick();
        // The menu always asks for 20 questions; overwriting the extra before building lets tests
        // run short quizzes such as 2 or 3 questions.
        Intent intent = shadowOf(main).getNextStartedActivity().putExtra("QUIZ_NUMBER", n);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }

    /** Answers the shown questions in turn, each right or wrong (the option after the right one). */
    static void answer(QuizActivity quiz, boolean... right) {
        for (boolean r : right) {
            // Index of the stored answer letter, so "c" gives 2.
            int letter = "abcd".indexOf(quiz.questions.get(quiz.questionIndex).ans);
            // A wrong pick is the next option, wrapping around: for d (3), (3 + 1) % 4 = 0, which
            // is option one.
            quiz.findViewById(OPTIONS[r ? letter : (letter + 1) % 4]).performClick();
            // Each next click records the answer, and the click on the last question starts the
            // results screen.
            quiz.next_quiz.performClick();
        }
    }

    static QuizResultsActivity results(MainActivity main, boolean... right) {
        // The quiz length equals the number of answers given, so the final next click ends the
        // quiz.
        QuizActivity quiz = startQuiz(main, right.length);
        answer(quiz, right);
        return follow(quiz, QuizResultsActivity.class);
    }

    @Test
    public void quizMenuStartsQuizzesOf20_40_50AndStatsCardOpensStats() {
        MainActivity main = quizPage();
        int[] buttons = {R.id.btn_quiz20, R.id.btn_quiz40, R.id.btn_quiz50}, counts = {20, 40, 50};
        // Each menu button closes the menu and starts a quiz whose count appears in the extra and
        // in the question counter.
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.quiz_card).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu.isShowing());
            menu.findViewById(buttons[i]).performClick();
            assertFalse(menu.isShowing());
            QuizActivity quiz = follow(main, QuizActivity.class);
            assertEquals(counts[i], quiz.getIntent().getIntExtra("QUIZ_NUMBER", 0));
            assertEquals("Question 1 of " + counts[i], text(quiz.findViewById(R.id.question_number)));
        }
        main.findViewById(R.id.stats_card).performClick();
        follow(main, StatsActivity.class);
    }

    @Test
    public void takingAQuizRecordsAnswersScoresStoresStatsAndOpensResults() {
        QuizActivity quiz = startQuiz(quizPage(), 20);
        SharedPreferences prefs = quiz.quizPrefs.preferences;
        // Starting a quiz already counts an attempt, before any answer is given.
        assertEquals(1, prefs.getInt("quiz_attempts", 0));
        // The question pool has at least 50 rows, each with a letter from a to d and four
        // non-empty options.
        assertTrue(quiz.allQuestions.size() >= 50);
        for (Question q : quiz.allQuestions) {
            assertTrue(q.ans, q.ans.matches("[abcd]"));
            for (String option : new String[] {q.ans1, q.ans2, q.ans3, q.ans4}) assertFalse(option.isEmpty());
        }
        // Twenty different questions that are not simply the first twenty of the pool.
        assertEquals(20, quiz.questions.stream().distinct().count());
        assertNotEquals(quiz.allQuestions.subList(0, 20), quiz.questions);

        Question first = quiz.questions.get(0);
        assertEquals("Question 1 of 20", text(quiz.findViewById(R.id.question_number)));
        assertEquals(first.question, text(quiz.findViewById(R.id.question)));
        String[] options = {first.ans1, first.ans2, first.ans3, first.ans4};
        for (int i = 0; i < 4; i++) assertEquals(options[i], text(quiz.findViewById(OPTIONS[i])));

        // Next with nothing selected only shows a toast; no record is added and the question stays
        // the same.
        quiz.next_quiz.performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals("Question 1 of 20", text(quiz.findViewById(R.id.question_number)));
        assertTrue(quiz.answerTracker.records.isEmpty());

        // Every answer is right except the second one.
        boolean[] right = new boolean[20];
        Arrays.fill(right, true);
        right[1] = false;
        // After one answer the counter moves on and the radio group is cleared, since -1 means
        // nothing is checked.
        answer(quiz, true);
        assertEquals("Question 2 of 20", text(quiz.findViewById(R.id.question_number)));
        assertEquals(-1, quiz.getAnswerOptions().getCheckedRadioButtonId());
        Question second = quiz.questions.get(1);
        // Answers questions 2 to 20, with question 2 answered wrong.
        answer(quiz, Arrays.copyOfRange(right, 1, 20));
        assertTrue(quiz.answerTracker.records.get(0).correct);
        // yourAnswer holds the option text, not its letter.
        assertEquals(first.correctAnswer(), quiz.answerTracker.records.get(0).yourAnswer);
        models.QuestionAnswerRecord wrong = quiz.answerTracker.records.get(1);
        assertFalse(wrong.correct);
        assertEquals(second.correctAnswer(), wrong.correctAnswer);
        assertNotEquals(second.correctAnswer(), wrong.yourAnswer);

        // The last answer starts the results with the score as a string and the whole tracker as
        // JSON.
        Intent intent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizResultsActivity.class.getName(), intent.getComponent().getClassName());
        // 19 of 20 right gives 19 * 100 / 20 = 95.
        assertEquals("95", intent.getStringExtra("TOTAL_SCORE"));
        AnswerTracker sent = new Gson().fromJson(intent.getStringExtra("RESULT_OBJECT"), AnswerTracker.class);
        assertEquals(20, sent.records.size());
        assertEquals(19, sent.correctCount);
        assertEquals(second.question, sent.records.get(1).question);
        assertTrue(quiz.isFinishing());
        // As the first completed quiz, 95 becomes both the best and the low score, counts as a
        // pass and is sent as BEST_SCORE.
        assertEquals(95, prefs.getInt("quiz_score", 0));
        assertEquals(95, prefs.getInt("quiz_score_low", 0));
        assertEquals(1, prefs.getInt("quiz_passes", 0));
        assertEquals(0, prefs.getInt("quiz_fails", 0));
        assertEquals(1, prefs.getInt("complete_attempts", 0));
        assertEquals("95", FirebaseAnalytics.getInstance(quiz).userProperties.get("BEST_SCORE"));
    }

    @Test
    public void backOrUpAsksBeforeQuitting_NoStays_YesClosesTheDatabaseAndLeaves() {
        QuizActivity quiz = startQuiz(quizPage(), 20);
        answer(quiz, true);
        // Back asks for confirmation instead of leaving.
        quiz.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to quit this quiz?", shadowOf(dialog).getMessage().toString());
        // No dismisses the alert and leaves the quiz on question 2 with its database still open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's action is posted, so the looper runs before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || quiz.isFinishing());
        assertEquals(1, quiz.questionIndex);
        assertEquals("Question 2 of 20", text(quiz.findViewById(R.id.question_number)));
        assertTrue(quiz.quizDb.database.isOpen());

        // The toolbar's up arrow shows the same prompt; Yes closes the database and finishes the
        // quiz.
        quiz.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to quit this quiz?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quiz.quizDb.database.isOpen());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void resultsShowTruncatedPercentsAndOpenTheAnalysis() {
        // 2 of 3 right: 200 / 3 is truncated to 66, and incorrect shows 34 rather than 33, so it
        // is the remainder 100 - 66.
        QuizResultsActivity results = results(quizPage(), true, true, false);
        assertEquals("66 %\ncorrect", text(results.findViewById(R.id.pass)));
        assertEquals("34 %\nincorrect", text(results.findViewById(R.id.fail)));
        // View result sends the same JSON on to the analysis and finishes the results screen.
        results.findViewById(R.id.view_result).performClick();
        Intent intent = shadowOf(results).getNextStartedActivity();
        assertEquals(ResultsAnalysisActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(results.getIntent().getStringExtra("RESULT_OBJECT"), intent.getStringExtra("RESULT_OBJECT"));
        assertTrue(results.isFinishing());
    }

    @Test
    public void analysisShowsEachAnsweredQuestionWithItsMarkAndAnswers() {
        // Right then wrong, so the rows should show a good mark and then a bad mark.
        QuizResultsActivity results = results(quizPage(), true, false);
        AnswerTracker tracker = new Gson().fromJson(results.getIntent().getStringExtra("RESULT_OBJECT"), AnswerTracker.class);
        results.findViewById(R.id.view_result).performClick();
        ResultsAnalysisActivity analysis = follow(results, ResultsAnalysisActivity.class);
        RecyclerView list = analysis.findViewById(R.id.recyclerview_main);
        // One row for each recorded answer.
        assertEquals(2, list.getChildCount());
        int[] marks = {R.drawable.goodmark, R.drawable.badmark};
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            models.QuestionAnswerRecord record = tracker.records.get(i);
            ImageView icon = row.findViewById(R.id.question_icon);
            assertEquals(marks[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals("question " + record.number, text(row.findViewById(R.id.question_number)));
            assertEquals(record.question, text(row.findViewById(R.id.real_question)));
            assertEquals("Your answer: " + record.yourAnswer, text(row.findViewById(R.id.your_answer)));
            assertEquals("Correct answer: " + record.correctAnswer, text(row.findViewById(R.id.correct_answer)));
        }
    }

    @Test
    public void statsShowTheSixStoredCounters() {
        MainActivity main = quizPage();
        String[] keys = {"quiz_attempts", "complete_attempts", "quiz_passes", "quiz_fails", "quiz_score", "quiz_score_low"};
        int[] views = {R.id.tv_attempts, R.id.tv_attempts_complete, R.id.tv_passes, R.id.tv_fails, R.id.tv_best, R.id.tv_worst};
        // A second QuizPrefs opens the same preferences file, so these values are the ones the
        // stats screen reads.
        SharedPreferences.Editor editor = new prefs.QuizPrefs(main).preferences.edit();
        // The values 10 to 15 are all different, so each view can be matched to its own key.
        for (int i = 0; i < 6; i++) editor.putInt(keys[i], 10 + i);
        editor.apply();
        main.findViewById(R.id.stats_card).performClick();
        StatsActivity stats = follow(main, StatsActivity.class);
        for (int i = 0; i < 6; i++) assertEquals(keys[i], String.valueOf(10 + i), text(stats.findViewById(views[i])));
    }

    /**
     * Quizzes of two questions in turn: {right answers, best, low, BEST_SCORE sent}. Only a strictly
     * higher score replaces the best (and goes to analytics); a low of 0 takes any score, a lower one
     * replaces a set low; 50 % passes.
     */
    @Test
    public void scoresKeepTheBestAndTheLowAndCountPassesAndFails() {
        MainActivity main = quizPage();
        Map<String, String> sent = FirebaseAnalytics.getInstance(main).userProperties;
        // In turn: 50 sets best and low and is sent; 50 again is not higher, so nothing is sent;
        // 100 raises the best; 0 replaces the low of 50; then the low of 0 takes 50.
        int[][] runs = {{1, 50, 50, 1}, {1, 50, 50, 0}, {2, 100, 50, 1}, {0, 100, 0, 0}, {1, 100, 50, 0}};
        SharedPreferences prefs = null;
        for (int[] run : runs) {
            // Cleared before each run, so a missing BEST_SCORE shows that this quiz sent none.
            sent.clear();
            QuizActivity quiz = startQuiz(main, 2);
            answer(quiz, run[0] > 0, run[0] > 1);
            prefs = quiz.quizPrefs.preferences;
            assertEquals(run[1], prefs.getInt("quiz_score", -1));
            assertEquals(run[2], prefs.getInt("quiz_score_low", -1));
            if (run[3] == 1) assertEquals(String.valueOf(run[1]), sent.get("BEST_SCORE"));
            else assertNull(sent.get("BEST_SCORE"));
        }
        // Only the 0 % run fails because 50 % passes, giving 4 passes, 1 fail and 5 completed
        // quizzes.
        assertEquals(4, prefs.getInt("quiz_passes", 0));
        assertEquals(1, prefs.getInt("quiz_fails", 0));
        assertEquals(5, prefs.getInt("complete_attempts", 0));
    }
}
