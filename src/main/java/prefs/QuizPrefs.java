/*
 * Opens the private "quiz_prefs" preferences file and an analytics instance for a context, and
 * callers read and write the quiz counters through these fields directly.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The quiz counters and scores, in their own preferences file.
 */
public final class QuizPrefs {
    public final SharedPreferences preferences;
    public final FirebaseAnalytics analytics;

    public QuizPrefs(Context context) {
        this.preferences = context.getSharedPreferences("quiz_prefs", Context.MODE_PRIVATE);
        this.analytics = FirebaseAnalytics.getInstance(context);
    }
}
