/*
 * Shows a bundled HTML notes page in a WebView, under a themed toolbar and above a banner ad.
 * onCreate reads the theme preference first, then inflates the layout, fills the toolbar title
 * from the intent extra and turns on the up arrow. It then starts mobile ads and loads the page
 * whose asset path is built from that same title. Both back and the toolbar's home arrow finish
 * the activity.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.text.StringsKt;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import listeners.TextAppender;
import listeners.TextUtil;
import listeners.WebViewCallback;

import o3.dr0;

import prefs.UserPrefs;

/**
 * Shows one unit's notes page from the assets; the unit title comes in the extra keyed R.string.unit.
 */
public final class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    public UserPrefs userPrefs;

    @Override
    public void onBackPressed() {
        // Passes the event to the registered back callbacks first; finish then runs in every case,
        // so the screen closes even if a callback handles the event.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPrefs = new UserPrefs(this);
        // The theme has to be set before setContentView so the inflated views pick it up.
        setTheme(StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_light), false) ? R.style.AppTheme
                : R.style.DarkTheme);
        setContentView(R.layout.activity_webview);

        // A missing extra gives null: the toolbar title is then empty, and the literal text null
        // is appended into the page path.
        String title = getIntent().getStringExtra(getString(R.string.unit));

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(title);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.white));

        ActionBar ab = getSupportActionBar();
        dr0.d(ab);
        // Setting only DISPLAY_SHOW_CUSTOM hides the default title, so the toolbar's own TextView
        // is the only title shown; the next two calls add back the up arrow and the home area.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_home_up);

        // This runs each time the screen opens, using a single shared callback instance.
        MobileAds.initialize(this, WebViewCallback.INSTANCE);
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // The page path follows the unit title: "Climate" gives notes/Climate.html.
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(TextAppender.appendAll(TextUtil.newBuilder("file:///android_asset/notes/"), title,
                ".html"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; all other items go straight to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
