/*
 * Shows the outcome of a quiz as two percentages, plus a button that opens a detailed analysis.
 * onCreate applies the saved theme and sets up the toolbar, then reads two string extras from the
 * starting intent. TOTAL_SCORE is parsed into a whole percentage, and RESULT_OBJECT is passed on
 * unchanged to the button's listener. The two percentage labels are looked up through
 * findCachedView, which remembers each view it finds in viewCache.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import listeners.ResultsAnalysisOpenListener;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import o3.dr0;

import prefs.UserPrefs;

public final class QuizResultsActivity extends AppCompatActivity {
    public static final int zero = 0;
    public UserPrefs userPrefs;
    /**
     * Maps view ids to views already found; findCachedView fills it on demand.
     */
    public Map<Integer, View> viewCache;

    public QuizResultsActivity() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPrefs = new UserPrefs(this);
        // The theme must be set before setContentView so the layout inflates with it. Any value
        // other than the light-theme string picks DarkTheme.
        setTheme(StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_light), false) ? R.style.AppTheme
                : R.style.DarkTheme);
        this.setContentView(R.layout.activity_quiz_result);

        View toolbar = this.findViewById(R.id.toolbar);
        dr0.e(toolbar, "findViewById(R.id.toolbar)");
        getDelegate().setSupportActionBar((Toolbar) toolbar);

        View titleView0 = toolbar.findViewById(R.id.toolbar_title);
        dr0.e(titleView0, "mToolbar.findViewById(R.id.toolbar_title)");
        TextView textView4 = (TextView) titleView0;
        textView4.setText("Quiz Results");
        textView4.setTextColor(ContextCompat.getColor(this, R.color.white));

        ActionBar actionBar0 = getSupportActionBar();
        dr0.d(actionBar0);
        // SHOW_CUSTOM replaces every display flag, so the up-arrow flags below must be set after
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
        Bundle extras = this.getIntent().getExtras();
        dr0.d(extras);
        // getString returns null when the extra is absent. The value is only forwarded to the
        // analysis listener.
        String result_object0 = extras.getString("RESULT_OBJECT");
        extras = this.getIntent().getExtras();
        dr0.d(extras);
        String result_object1 = extras.getString("TOTAL_SCORE");
        dr0.d(result_object1);
        // Parsing as a double and casting to int drops the fraction: '87.5' gives 87, so the
        // incorrect label shows 100 - 87 = 13. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        int double_score0 = (int) Double.parseDouble(result_object1);
        StringBuilder sb0 = new StringBuilder();
        sb0.append(double_score0);
        sb0.append(" %\ncorrect");
        ((TextView) this.findCachedView(R.id.pass)).setText(sb0.toString());
        int double_score1 = 100 - double_score0;
        StringBuilder sb1 = new StringBuilder();
        sb1.append(double_score1);
        sb1.append(" %\nincorrect");
        ((TextView) this.findCachedView(R.id.fail)).setText(sb1.toString());

        // The button is looked up directly, not through the cache, because it is used only once.
        View viewResult = this.findViewById(R.id.view_result);
        dr0.d(viewResult);
        ((Button) viewResult).setOnClickListener(new ResultsAnalysisOpenListener(this, result_object0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        dr0.f(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Searches the layout only on a cache miss. A lookup that finds nothing is not stored, so a
     * later call searches again instead of returning a cached null.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.getDelegate().findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
