/*
 * Shows a themed screen that lists the topic names from the R.array.topics string resource.
 * onCreate reads the stored theme before inflating the layout, sets up the toolbar with a custom
 * title and an up arrow, starts the ads SDK and loads a banner, then binds the topics to a
 * RecyclerView through UnitAdapter. Both the back key and the toolbar's up arrow end the activity.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.NotesCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import o3.dr0;

import app.study.UnitAdapter;

import prefs.UserPrefs;

public final class NotesActivity extends AppCompatActivity {
    public static final int zero = 0;
    public UserPrefs userPrefs;

    public NotesActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onBackPressed() {
        // Any registered back callback runs first. finish() then closes the screen even if such a
        // callback consumed the event.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPrefs = new UserPrefs(this);
        // The theme must be applied before setContentView so the inflated views use it. The
        // comparison is case-sensitive, and any stored value other than the light-theme string,
        // including none, selects DarkTheme.
        setTheme(StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_light), false) ? R.style.AppTheme
                : R.style.DarkTheme);
        this.setContentView(R.layout.activity_recyclerview);

        View toolbar = this.findViewById(R.id.toolbar);
        dr0.e(toolbar, "findViewById(R.id.toolbar)");
        getDelegate().setSupportActionBar((Toolbar) toolbar);

        View titleView = toolbar.findViewById(R.id.toolbar_title);
        dr0.e(titleView, "mToolbar.findViewById(R.id.toolbar_title)");
        TextView textView4 = (TextView) titleView;
        textView4.setText("Notes");
        textView4.setTextColor(ContextCompat.getColor(this, R.color.white));

        ActionBar actionBar0 = getSupportActionBar();
        dr0.d(actionBar0);
        // setDisplayOptions replaces every display flag with SHOW_CUSTOM, which hides the default
        // title in favour of the toolbar's own TextView. The up-arrow flags are switched on after
        // it, because calling it later would clear them again.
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
        // The ad request below goes out right after initialize, without waiting for the callback
        // object passed here.
        MobileAds.initialize(this, NotesCallback.INSTANCE);

        View adView = this.findViewById(R.id.adView);
        dr0.e(adView, "findViewById(R.id.adView)");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        ((AdView) adView).loadAd(adRequestBuilder.build());
        String[] topicsArray = this.getResources().getStringArray(R.array.topics);
        dr0.e(topicsArray, "resources.getStringArray(R.array.topics)");
        List topicsList = ArraysKt.asList(topicsArray);

        View recyclerView = this.findViewById(R.id.recyclerview_main);
        dr0.e(recyclerView, "findViewById(R.id.recyclerview_main)");
        RecyclerView recyclerView0 = (RecyclerView) recyclerView;
        // A vertical LinearLayoutManager stacks one row per topic in array order. Without a layout
        // manager, RecyclerView lays out no rows at all.
        recyclerView0.setLayoutManager(new LinearLayoutManager(recyclerView0.getContext()));
        Context context = recyclerView0.getContext();
        dr0.e(context, "context");
        recyclerView0.setAdapter(new UnitAdapter(context, topicsList));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        dr0.f(item, "item");
        // The toolbar's up arrow reports android.R.id.home and closes the screen like back. The
        // call still falls through to super, and super's return value is what gets returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
