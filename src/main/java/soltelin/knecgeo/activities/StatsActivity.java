/*
 * Displays the stored quiz statistics: total attempts, completed attempts, passes, fails, best
 * score and lowest score. onCreate applies the saved theme, starts the ads SDK and loads a banner,
 * and sets up the toolbar. It then copies six integer counters from QuizPrefs' shared preferences
 * into their TextViews as decimal text. The values are read only in onCreate, so changes made
 * while the screen is open show up only when onCreate runs again. Back and the up arrow both
 * finish the activity.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import listeners.StatsCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import o3.dr0;

import prefs.QuizPrefs;
import prefs.UserPrefs;

public final class StatsActivity extends AppCompatActivity {
    public static final int zero = 0;
    public UserPrefs userPrefs;
    public QuizPrefs quizPrefs;

    public StatsActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onBackPressed() {
        // Any registered back callback runs first, and finish() then closes the screen regardless.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPrefs userPrefs6 = new UserPrefs(this);
        this.userPrefs = userPrefs6;
        // Applied before setContentView so the inflated views use the chosen style. Every stored
        // value other than the light-theme string, including none, selects DarkTheme.
        setTheme(StringsKt.equals(userPrefs6.getTheme(), getString(R.string.theme_light), false) ? R.style.AppTheme
                : R.style.DarkTheme);
        this.setContentView(R.layout.activity_stats);
        // The banner request is sent right after initialize is called, without waiting for the
        // callback object passed in.
        MobileAds.initialize(this, StatsCallback.INSTANCE);

        View adView = this.findViewById(R.id.adView);
        dr0.e(adView, "findViewById(R.id.adView)");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        ((AdView) adView).loadAd(adRequestBuilder.build());

        View toolbar = this.findViewById(R.id.toolbar);
        dr0.e(toolbar, "findViewById(R.id.toolbar)");
        getDelegate().setSupportActionBar((Toolbar) toolbar);

        View view = toolbar.findViewById(R.id.toolbar_title);
        dr0.e(view, "mToolbar.findViewById(R.id.toolbar_title)");
        TextView textView4 = (TextView) view;
        textView4.setText("Quiz Stats");
        textView4.setTextColor(ContextCompat.getColor(this, R.color.white));

        ActionBar actionBar0 = getSupportActionBar();
        dr0.d(actionBar0);
        // This call overwrites all display flags with SHOW_CUSTOM, which lets the custom title
        // view replace the default title. For that reason the three up-arrow settings come after
        // it.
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
        QuizPrefs quizPrefs6 = new QuizPrefs(this);
        this.quizPrefs = quizPrefs6;
        // Each counter is read with a default of 0, so a key that has never been written shows
        // '0'. quiz_attempts is the counter that QuizActivity increments each time it starts.
        view = this.findViewById(R.id.tv_attempts);
        QuizPrefs quizPrefs7 = this.quizPrefs;
        // quizPrefs was assigned just above, so this guard and the ones after it find a non-null
        // value.
        if (quizPrefs7 == null) {
            dr0.q("quizPrefs");
            throw null;
        }
        ((TextView) view).setText(String.valueOf(quizPrefs7.preferences.getInt("quiz_attempts", 0)));
        view = this.findViewById(R.id.tv_attempts_complete);
        QuizPrefs quizPrefs8 = this.quizPrefs;
        if (quizPrefs8 == null) {
            dr0.q("quizPrefs");
            throw null;
        }
        ((TextView) view).setText(String.valueOf(quizPrefs8.preferences.getInt("complete_attempts", 0)));
        // Passes and fails are shown as separate raw counts; no ratio or percentage is derived
        // from them here.
        view = this.findViewById(R.id.tv_passes);
        QuizPrefs quizPrefs9 = this.quizPrefs;
        if (quizPrefs9 == null) {
            dr0.q("quizPrefs");
            throw null;
        }
        ((TextView) view).setText(String.valueOf(quizPrefs9.preferences.getInt("quiz_passes", 0)));
        view = this.findViewById(R.id.tv_fails);
        QuizPrefs quizPrefs10 = this.quizPrefs;
        if (quizPrefs10 == null) {
            dr0.q("quizPrefs");
            throw null;
        }
        ((TextView) view).setText(String.valueOf(quizPrefs10.preferences.getInt("quiz_fails", 0)));
        // The best and lowest scores are shown exactly as the stored integers, with no percent
        // sign or range check applied.
        view = this.findViewById(R.id.tv_best);
        QuizPrefs quizPrefs11 = this.quizPrefs;
        if (quizPrefs11 == null) {
            dr0.q("quizPrefs");
            throw null;
        }
        ((TextView) view).setText(String.valueOf(quizPrefs11.preferences.getInt("quiz_score", 0)));
        view = this.findViewById(R.id.tv_worst);
        QuizPrefs quizPrefs12 = this.quizPrefs;
        if (quizPrefs12 == null) {
            dr0.q("quizPrefs");
            throw null;
        }
        ((TextView) view).setText(String.valueOf(quizPrefs12.preferences.getInt("quiz_score_low", 0)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        dr0.f(item, "item");
        // The up arrow reports android.R.id.home and closes the screen the same way back does.
        // super still handles the item, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
