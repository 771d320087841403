/*
 * Combines the private "user_prefs" preferences with an analytics instance and reads the stored
 * theme, falling back to the light theme string from resources.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import soltelin.knecgeo.R;

/**
 * The user's settings ("user_prefs"): the theme, the launch count and the welcome flag.
 */
public final class UserPrefs {
    /**
     * Kept so the default theme string can be resolved from resources each time it is read.
     */
    private final Context context;
    public final SharedPreferences sharedPref;
    public final FirebaseAnalytics analytics;

    public UserPrefs(Context context) {
        this.context = context;
        this.sharedPref = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /** The stored theme name, the light one when none is stored. */
    public String getTheme() {
        // The fallback is only returned and never written, so an unset key stays unset after this
        // call.
        return sharedPref.getString("theme", context.getString(R.string.theme_light));
    }
}
