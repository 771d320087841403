/*
 * Dark theme button in the theme picker dialog. It stores the dark theme string under the theme
 * key of the private user_prefs preferences, closes the dialog and asks MainActivity to show its
 * restart dialog.
 */
package listeners;

import soltelin.knecgeo.R;
import soltelin.knecgeo.activities.MainActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import checks.NullChecks;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ThemeDarkListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ThemeDarkListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MainActivity this$0 = activity;
        Dialog $dialog = dialog;
        int i = MainActivity.UNSET;
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter($dialog, "$dialog");
        SharedPreferences sp = this$0.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        NullChecks.checkExpression(sp, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        // The analytics instance is only null-checked here and is not used further.
        NullChecks.checkExpression(FirebaseAnalytics.getInstance(this$0), "getInstance(context)");
        String themeValue = this$0.getString(R.string.theme_dark);
        NullChecks.checkExpression(themeValue, "getString(R.string.theme_dark)");
        // The saved value is the resource string itself, so changing theme_dark changes what gets
        // stored. apply writes in the background.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("theme", themeValue);
        editor.apply();
        // The picker is dismissed before the restart prompt is shown.
        $dialog.dismiss();
        this$0.showRestartDialog();
    }
}
