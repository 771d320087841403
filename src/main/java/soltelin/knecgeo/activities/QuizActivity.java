/*
 * Runs a multiple-choice practice quiz on one screen. onCreate applies the saved theme, builds the
 * toolbar and a banner ad, and increments the stored attempt counter. It then opens the Room
 * question database, reads every row of the Question table into allQuestions, and keeps a shuffled
 * sample of quizLength of them in questions. showQuestion fills the header, question text and four
 * radio buttons from questions at questionIndex, and the next button hands the activity to
 * QuizSubmitListener. Back and the up arrow both go through showQuitDialog rather than closing
 * directly.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;
import soltelin.knecgeo.database.QuizDB;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import listeners.QuizCallback;
import listeners.QuizExitListener;
import listeners.QuizNoOpListener;
import listeners.QuizSubmitListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import dao.QuizDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import models.AnswerTracker;
import models.Question;

import o3.dr0;

import prefs.QuizPrefs;
import prefs.UserPrefs;

public final class QuizActivity extends AppCompatActivity {
    public static final int zero = 0;
    public UserPrefs userPrefs;
    public QuizPrefs quizPrefs;
    public QuizDB quizDb;
    /**
     * Every row read from the Question table, kept in table order; it starts out empty until
     * onCreate fills it.
     */
    public List<Question> allQuestions;
    /**
     * The randomly chosen questions for this run, quizLength long once onCreate has set it.
     */
    public List<Question> questions;
    /**
     * Zero-based position in questions of the question on screen; the header shows it plus one.
     */
    public int questionIndex;
    /**
     * How many questions this run asks; it comes from the QUIZ_NUMBER intent extra.
     */
    public int quizLength;
    public TextView question_number;
    public TextView question;
    public ImageView imageView;
    public RadioGroup answer_options;
    public RadioButton answer_one;
    public RadioButton answer_two;
    public RadioButton answer_three;
    public RadioButton answer_four;
    public Button next_quiz;
    public AnswerTracker answerTracker;

    public QuizActivity() {
        new LinkedHashMap<>();
        this.allQuestions = CollectionsKt.emptyList();
        this.questions = CollectionsKt.emptyList();
        this.answerTracker = new AnswerTracker();
    }

    /**
     * Asks for confirmation before leaving the quiz. It uses the dark dialog style unless the
     * stored theme equals the light-theme string, which mirrors the activity's own theme choice.
     */
    public final void showQuitDialog() {
        UserPrefs userPrefs = this.userPrefs;
        if (userPrefs == null) {
            dr0.q("userPrefs");
            throw null;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = !StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_light), false)
                ? new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DarkDialogTheme)
                : new androidx.appcompat.app.AlertDialog.Builder(this);
        // The title, message, icon and buttons are written straight into the builder's
        // AlertParams; show() then creates the dialog from them and displays it.
        AlertController.AlertParams params = builder.P;
        params.mMessage = "Are you sure you want to quit this quiz?";
        params.mTitle = "INFO";
        params.mIconId = R.mipmap.ic_launcher;
        // Cancelable, so the back key dismisses the dialog without running either button listener,
        // and the quiz stays open.
        params.mCancelable = true;
        QuizExitListener quizExitListener = new QuizExitListener(this);
        params.mPositiveButtonText = "Yes";
        // Only the Yes button is given the activity, through QuizExitListener.
        params.mPositiveButtonListener = quizExitListener;
        QuizNoOpListener quizNoOpListener = QuizNoOpListener.INSTANCE;
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = quizNoOpListener;
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the quiz directly and super is not called; it only opens the
        // confirmation dialog.
        this.showQuitDialog();
    }

    @Override
    public void onDestroy() {
        // The database opened in onCreate is released with the screen, however it ends.
        quizDb.close();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPrefs userPrefs = new UserPrefs(this);
        this.userPrefs = userPrefs;
        // The theme is set before setContentView so the layout inflates with it. Any stored value
        // other than the light-theme string gives the dark theme.
        setTheme(StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_light), false) ? R.style.AppTheme
                : R.style.DarkTheme);
        this.setContentView(R.layout.activity_quiz_main);

        View toolbar = this.findViewById(R.id.toolbar);
        dr0.e(toolbar, "findViewById(R.id.toolbar)");
        getDelegate().setSupportActionBar((Toolbar) toolbar);

        View titleView = toolbar.findViewById(R.id.toolbar_title);
        dr0.e(titleView, "mToolbar.findViewById(R.id.toolbar_title)");
        TextView textView4 = (TextView) titleView;
        textView4.setText("Practice Quiz");
        textView4.setTextColor(ContextCompat.getColor(this, R.color.white));

        ActionBar actionBar0 = getSupportActionBar();
        dr0.d(actionBar0);
        // SHOW_CUSTOM replaces all display flags, so the up-arrow settings must come after it or
        // they would be cleared.
        actionBar0.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar0 = getSupportActionBar();
        dr0.d(actionBar0);
        actionBar0.setDisplayHomeAsUpEnabled(true);
        actionBar0 = getSupportActionBar();
        dr0.d(actionBar0);
        actionBar0.setDisplayShowHomeEnabled(true);
        actionBar0 = getSupportActionBar();
        dr0.d(actionBar0);
        actionBar0.setHomeAsUpIndicator(R.drawable.ic_home_up);
        MobileAds.initialize(this, QuizCallback.INSTANCE);

        View adView = this.findViewById(R.id.adView);
        dr0.e(adView, "findViewById(R.id.adView)");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        ((AdView) adView).loadAd(adRequestBuilder.build());
        UserPrefs userPrefs3 = new UserPrefs(this);
        this.userPrefs = userPrefs3;
        QuizPrefs quizPrefs = new QuizPrefs(this);
        this.quizPrefs = quizPrefs;
        // Count this quiz attempt
        SharedPreferences.Editor editor = quizPrefs.preferences.edit();
        // Each entry into this screen counts as one attempt: the stored value, 0 if absent, is
        // read, 1 is added, and the result is written back. apply() updates the in-memory
        // preferences at once and writes to disk in the background, so StatsActivity sees the new
        // count.
        editor.putInt("quiz_attempts", quizPrefs.preferences.getInt("quiz_attempts", 0) + 1);
        editor.apply();
        // Falls back to 50 questions when the starting intent carries no QUIZ_NUMBER extra.
        this.quizLength = this.getIntent().getIntExtra("QUIZ_NUMBER", 50);
        RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(this.getApplicationContext(), QuizDB.class, this.getString(R.string.database));
        // The Question table is read synchronously inside onCreate below. Allowing main-thread
        // queries is what lets the assertNotMainThread check pass instead of throwing.
        dbBuilder.allowMainThreadQueries();
        // Lets a database file stored at schema version 1 be upgraded to version 2 when it is
        // opened, instead of Room refusing to open it.
        dbBuilder.addMigrations(QuizDB.MIGRATION_1_2);
        quizDb = dbBuilder.build();

        QuizDao quizDao = quizDb.getQuizDao();
        Objects.requireNonNull(quizDao);
        // Zero bind arguments, since the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Question", 0);
        quizDao.roomDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(quizDao.roomDatabase, query, false);
        ArrayList<Question> list;
        // Column positions are resolved once before the loop. Each row then becomes one Question
        // holding its quiz_id, question text, four options and the answer string ans.
        try {
            int quizIdIndex = k.b_2.a(cursor, "quiz_id");
            int questionIndexColumn = k.b_2.a(cursor, "question");
            int ans1Index = k.b_2.a(cursor, "ans1");
            int ans2Index = k.b_2.a(cursor, "ans2");
            int ans3Index = k.b_2.a(cursor, "ans3");
            int ans4Index = k.b_2.a(cursor, "ans4");
            int ansIndex = k.b_2.a(cursor, "ans");
            // Sized to the row count so the list does not grow again while it is being filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Question item = new Question();
                item.quizId = cursor.getInt(quizIdIndex);
                String questionText = cursor.getString(questionIndexColumn);
                dr0.f(questionText, "<set-?>");
                item.question = questionText;
                String ans1 = cursor.getString(ans1Index);
                dr0.f(ans1, "<set-?>");
                item.ans1 = ans1;
                String ans2 = cursor.getString(ans2Index);
                dr0.f(ans2, "<set-?>");
                item.ans2 = ans2;
                String ans3 = cursor.getString(ans3Index);
                dr0.f(ans3, "<set-?>");
                item.ans3 = ans3;
                String ans4 = cursor.getString(ans4Index);
                dr0.f(ans4, "<set-?>");
                item.ans4 = ans4;
                String ans = cursor.getString(ansIndex);
                dr0.f(ans, "<set-?>");
                item.ans = ans;
                list.add(item);
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally frees both even if
            // reading a row throws.
            cursor.close();
            query.release();
        }
        this.allQuestions = list;
        // Pick a random set of quizLength questions
        ArrayList<Question> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        // subList returns a view backed by the shuffled copy, not a separate list.
        List<Question> subList = copy.subList(0, quizLength);
        dr0.e(subList, "copy.subList(0, n)");
        this.questions = subList;

        View view = this.findViewById(R.id.question_number);
        dr0.e(view, "findViewById(R.id.question_number)");
        question_number = (TextView) view;
        view = this.findViewById(R.id.question);
        dr0.e(view, "findViewById(R.id.question)");
        question = (TextView) view;
        view = this.findViewById(R.id.imageView);
        dr0.e(view, "findViewById(R.id.imageView)");
        imageView = (ImageView) view;
        view = this.findViewById(R.id.answer_options);
        dr0.e(view, "findViewById(R.id.answer_options)");
        answer_options = (RadioGroup) view;
        view = this.findViewById(R.id.answer_one);
        dr0.e(view, "findViewById(R.id.answer_one)");
        answer_one = (RadioButton) view;
        view = this.findViewById(R.id.answer_two);
        dr0.e(view, "findViewById(R.id.answer_two)");
        answer_two = (RadioButton) view;
        view = this.findViewById(R.id.answer_three);
        dr0.e(view, "findViewById(R.id.answer_three)");
        answer_three = (RadioButton) view;
        view = this.findViewById(R.id.answer_four);
        dr0.e(view, "findViewById(R.id.answer_four)");
        answer_four = (RadioButton) view;
        view = this.findViewById(R.id.next_quiz);
        dr0.e(view, "findViewById(R.id.next_quiz)");
        this.next_quiz = (Button) view;
        // The first question is drawn only after every view field is bound, because showQuestion
        // reads those fields and throws on any that is still null.
        this.showQuestion();

        Button nextButton = next_quiz;
        if (nextButton == null) {
            dr0.q("next_quiz");
            throw null;
        }
        // The listener is given the activity itself, whose fields and methods are public.
        nextButton.setOnClickListener(new QuizSubmitListener(this));
    }

    /**
     * Redraws the screen for the entry at questionIndex. Whatever advances that index must call
     * this again. questionIndex must lie in 0..questions.size()-1, or get throws
     * IndexOutOfBoundsException.
     */
    public final void showQuestion() {
        // Unchecking first keeps the previous question's choice from carrying over to the new one.
        this.getAnswerOptions().clearCheck();
        ImageView imageView = this.imageView;
        if (imageView == null) {
            dr0.q("imageView");
            throw null;
        }
        // GONE, so the image takes no space.
        imageView.setVisibility(View.GONE);
        TextView questionNumberTextView = question_number;
        if (questionNumberTextView == null) {
            dr0.q("question_number");
            throw null;
        }
        // The header is one-based: questionIndex 0 with quizLength 20 reads 'Question 1 of 20'.
        questionNumberTextView.setText(new StringBuilder().append("Question ").append(questionIndex + 1)
                .append(" of ").append(quizLength).toString());
        TextView questionTextView = question;
        if (questionTextView == null) {
            dr0.q("question");
            throw null;
        }
        questionTextView.setText(questions.get(questionIndex).question);
        this.getAnswerOne().setText(questions.get(questionIndex).ans1);
        this.getAnswerTwo().setText(questions.get(questionIndex).ans2);
        this.getAnswerThree().setText(questions.get(questionIndex).ans3);
        this.getAnswerFour().setText(questions.get(questionIndex).ans4);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        dr0.f(item, "item");
        // The up arrow asks for confirmation just like back, instead of finishing.
        if (item.getItemId() == android.R.id.home) {
            this.showQuitDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each answer accessor returns its bound view, or throws if called before onCreate has
     * assigned it, so callers never receive null.
     */
    public final RadioButton getAnswerFour() {
        RadioButton answer_one = this.answer_four;
        if (answer_one == null) {
            dr0.q("answer_four");
            throw null;
        }
        return answer_one;
    }

    public final RadioButton getAnswerOne() {
        RadioButton answer_one = this.answer_one;
        if (answer_one == null) {
            dr0.q("answer_one");
            throw null;
        }
        return answer_one;
    }

    /**
     * The same guard applies to the radio group that showQuestion clears.
     */
    public final RadioGroup getAnswerOptions() {
        RadioGroup ansOpt = this.answer_options;
        if (ansOpt == null) {
            dr0.q("answer_options");
            throw null;
        }
        return ansOpt;
    }

    public final RadioButton getAnswerThree() {
        RadioButton answer_one = this.answer_three;
        if (answer_one == null) {
            dr0.q("answer_three");
            throw null;
        }
        return answer_one;
    }

    public final RadioButton getAnswerTwo() {
        RadioButton answer_one = this.answer_two;
        if (answer_one == null) {
            dr0.q("answer_two");
            throw null;
        }
        return answer_one;
    }

    /**
     * Maps a radio button id to that button's current label. Any other id yields an empty string,
     * for example the -1 that RadioGroup.getCheckedRadioButtonId returns when nothing is checked.
     */
    public final String getAnswerText(int id) {
        TextView answerView;
        switch (id) {
            case R.id.answer_four:
                answerView = this.getAnswerFour();
                break;
            case R.id.answer_one:
                answerView = this.getAnswerOne();
                break;
            case R.id.answer_two:
                answerView = this.getAnswerTwo();
                break;
            case R.id.answer_three:
                answerView = this.getAnswerThree();
                break;
            default:
                return "";
        }
        String answerText = answerView.getText().toString();
        return answerText;
    }
}
