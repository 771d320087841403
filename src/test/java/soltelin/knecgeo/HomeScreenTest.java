/*
 * Robolectric tests that drive MainActivity, and the screens it opens, through clicks. They check
 * the tabs, the launch counter, the analytics user properties, the database file, the welcome and
 * theme dialogs, back handling, the about dialog and the ad banners. Static helpers launch the
 * activity, read view text, follow the next started intent into a freshly built activity and run
 * the theme chooser, and QuizTest reuses launch and text. Preferences persist within one test, so
 * counters grow with each launch call made in the same test.
 */
package soltelin.knecgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdViewBase;
import ads.AdsInitializer;
import soltelin.knecgeo.activities.*;
import soltelin.knecgeo.database.QuizDB;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Builds the activity through create, start and resume, so all of its start-up work has run
     * when this returns.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Throws ClassCastException when the view is not a TextView, which fails the test at that
     * point.
     */
    static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    /** Builds the activity that `from` started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes one intent off the started-activity queue, so each call uses up one start; with
        // nothing queued the intent is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Opens the theme chooser from the toolbar menu, presses the given button, confirms the
     * restart alert, then runs the main looper so the restart has happened when this returns.
     */
    static void pickTheme(MainActivity activity, int button) {
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_theme, 0);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals("Set theme", text(chooser.findViewById(R.id.tv_2btn_dlg_1)));
        chooser.findViewById(button).performClick();
        // Either button must close the chooser before the restart alert appears.
        assertFalse(chooser.isShowing());
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Restart to Apply Theme", shadowOf(restart).getTitle().toString());
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the button's click is posted
    }

    @Test
    public void startShowsTabsCountsLaunchesAndCopiesTheDatabase() {
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.app_name), text(activity.findViewById(R.id.toolbar_title)));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        int[] titles = {R.string.notes_tab, R.string.quiz_tab, R.string.about_tab};
        for (int i = 0; i < 3; i++) assertEquals(activity.getString(titles[i]), text(tabs.getChildAt(i)));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The app opens on the first page, whose list has the Notes row and then the Dictionary
        // row.
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = activity.findViewById(R.id.recyclerview_main);
        assertTrue(list.isShown());
        assertEquals("Notes", text(((ViewGroup) list.getChildAt(0)).findViewById(R.id.notes_title)));
        assertEquals("Dictionary", text(((ViewGroup) list.getChildAt(1)).findViewById(R.id.notes_title)));

        // Preferences persist across launches within one test, so the second launch raises the
        // count to 2 and reports it as the string user property "2".
        assertEquals(1, activity.userPrefs.sharedPref.getInt("launch_count", 0));
        launch();
        assertEquals(2, activity.userPrefs.sharedPref.getInt("launch_count", 0));
        assertEquals("2", FirebaseAnalytics.getInstance(activity).userProperties.get("LAUNCH_COUNT"));

        // Start-up must leave a database file under this name, and opening it with Room must show
        // that both tables already hold rows.
        String name = activity.getString(R.string.database);
        assertTrue(activity.getDatabasePath(name).exists());
        RoomDatabase.Builder<QuizDB> builder = Room.databaseBuilder(activity, QuizDB.class, name);
        // Robolectric runs the test on the main thread, where Room refuses queries unless this is
        // allowed.
        builder.allowMainThreadQueries();
        QuizDB db = builder.build();
        for (String table : new String[] {"Question", "Word"}) {
            // The query has zero bind arguments, and try-with-resources closes each cursor before
            // the next table is read.
            try (Cursor cursor = DBUtil.query(db.getQuizDao().roomDatabase, RoomSQLiteQuery.acquire("SELECT * FROM " + table, 0), false)) {
                assertTrue(table, cursor.getCount() > 0);
            }
        }
        db.close();
    }

    @Test
    public void welcomeNoticeNeedsTheTickThenLaterLaunchesShowTheRatingPrompt() {
        MainActivity activity = launch();
        // On a first run the latest dialog is the welcome notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.intro_title), text(notice.findViewById(R.id.intro_tile)));
        assertEquals(activity.getString(R.string.intro_info), text(notice.findViewById(R.id.intro_info)));
        // Accepting without the tick keeps the notice open and only shows a toast.
        notice.findViewById(R.id.intro_accept).performClick();
        assertTrue(notice.isShowing());
        assertEquals("please read the notice", ShadowToast.getTextOfLatestToast());
        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        notice.findViewById(R.id.intro_accept).performClick();
        assertFalse(notice.isShowing());
        // The flag is stored as the string yes rather than as a boolean.
        assertEquals("yes", activity.getSharedPreferences("user_prefs", 0).getString("welcome_dialog_shown", null));
        launch();
        // Once the flag is set, the next launch shows a dialog of another class instead of the
        // notice.
        assertTrue(ShadowDialog.getLatestDialog() instanceof g2.c_2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void themeChoiceIsStoredAndRestartAppliesItToEveryScreen() {
        MainActivity light = launch();
        // The OK button selects dark; the restart alert then starts a new MainActivity and
        // finishes this one.
        pickTheme(light, R.id.btn_2btndlg_ok);
        assertEquals(light.getString(R.string.theme_dark),
                light.getSharedPreferences("user_prefs", 0).getString("theme", null));
        MainActivity dark = next(light, MainActivity.class);
        assertTrue(light.isFinishing());
        assertEquals(R.style.DarkTheme, dark.getThemeResId());
        RecyclerView list = dark.findViewById(R.id.recyclerview_main);
        // In the dark theme the main list gets a black_a0 background, while in the light theme it
        // has none, as checked below.
        assertEquals(dark.getColor(R.color.black_a0), ((ColorDrawable) list.getBackground()).getColor());
        list.getChildAt(0).performClick();
        // Screens opened later read the same preference, so NotesActivity also comes up dark.
        assertEquals(R.style.DarkTheme, next(dark, NotesActivity.class).getThemeResId());

        // Cancel selects the light theme, again through a restart.
        pickTheme(dark, R.id.btn_2btndlg_cancel);
        MainActivity relit = next(dark, MainActivity.class);
        assertEquals(R.style.AppTheme, relit.getThemeResId());
        assertNull(relit.findViewById(R.id.recyclerview_main).getBackground());
    }

    @Test
    public void backReturnsToTheFirstPageThenFinishes() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(2).performClick();
        // Clicking the third tab moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
        // Back on a later page returns the pager to page 0 instead of leaving; only back on page 0
        // finishes the activity.
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutPageShowsVersionAndInfoDialog() {
        MainActivity activity = launch();
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(2).performClick();
        // The pager's children are the pages it keeps attached, not all pages, so this child index
        // differs from the page position 2.
        View about = ((ViewGroup) activity.findViewById(R.id.view_pager)).getChildAt(1);
        assertEquals("version 5 build 2.0.b", text(about.findViewById(R.id.tv_app_ver)));
        about.findViewById(R.id.abtBtn).performClick();
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("INFO", shadowOf(info).getTitle().toString());
        // The message joins the about text and the licenses text with one blank line between them.
        assertEquals(activity.getString(R.string.about_text) + "\n\n" + activity.getString(R.string.licenses_text),
                shadowOf(info).getMessage().toString());
        assertEquals("OK, GOT IT", info.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog is dismissed by a posted action after the click, so the looper must run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
    }

    /** The banner under root got its request, and the ad start-up called back since the last check. */
    static void assertBanner(View root) {
        assertNotNull(((AdViewBase) root.findViewById(R.id.adView)).request);
        assertNotNull(AdsInitializer.status);
        // Clearing status lets the next call prove that its own screen triggered the ad start-up
        // callback again.
        AdsInitializer.status = null;
    }

    @Test
    public void everyScreenLoadsItsBannerAndStartsAds() {
        // Cleared first, so a status left over from an earlier test cannot satisfy the first
        // check.
        AdsInitializer.status = null;
        MainActivity main = launch();
        ViewGroup pager = main.findViewById(R.id.view_pager);
        // The notes page and, after switching tabs, the quiz page each carry a banner.
        assertBanner(pager.getChildAt(0));
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1).performClick();
        View quizPage = pager.getChildAt(1);
        assertBanner(quizPage);

        RecyclerView list = main.findViewById(R.id.recyclerview_main);
        // The first row of the main list opens the notes index, whose first row opens a notes
        // page.
        list.getChildAt(0).performClick();
        NotesActivity notes = next(main, NotesActivity.class);
        assertBanner(notes.getWindow().getDecorView());
        ((RecyclerView) notes.findViewById(R.id.recyclerview_main)).getChildAt(0).performClick();
        assertBanner(next(notes, WebViewActivity.class).getWindow().getDecorView());
        // The second row opens the dictionary terms, whose first row opens a term viewer.
        list.getChildAt(1).performClick();
        DictTermsActivity terms = next(main, DictTermsActivity.class);
        assertBanner(terms.getWindow().getDecorView());
        ((RecyclerView) terms.findViewById(R.id.recyclerview_main)).getChildAt(0).performClick();
        assertBanner(next(terms, DictViewerActivity.class).getWindow().getDecorView());

        // Stats comes next, then a 20-question quiz answered to the end, then the results
        // analysis.
        quizPage.findViewById(R.id.stats_card).performClick();
        assertBanner(next(main, StatsActivity.class).getWindow().getDecorView());
        quizPage.findViewById(R.id.quiz_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quiz20).performClick();
        QuizActivity quiz = next(main, QuizActivity.class);
        assertBanner(quiz.getWindow().getDecorView());
        // Twenty next clicks, each with option one checked, finish the 20-question quiz and start
        // the results screen.
        for (int i = 0; i < 20; i++) {
            quiz.getAnswerOne().setChecked(true);
            quiz.findViewById(R.id.next_quiz).performClick();
        }
        QuizResultsActivity results = next(quiz, QuizResultsActivity.class);
        results.findViewById(R.id.view_result).performClick();
        assertBanner(next(results, ResultsAnalysisActivity.class).getWindow().getDecorView());
    }
}
