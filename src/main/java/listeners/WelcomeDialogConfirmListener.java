/*
 * Confirm button of the welcome notice dialog, which closes the dialog only once the notice
 * checkbox is ticked. A ticked box stores welcome_dialog_shown as yes in the user preferences and
 * dismisses the dialog. An unticked box shows a toast and leaves the dialog open, so the user can
 * tick it and press again.
 */
package listeners;

import soltelin.knecgeo.activities.MainActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import checks.NullChecks;

import kotlin.jvm.internal.Ref;

import prefs.UserPrefs;

public final class WelcomeDialogConfirmListener implements View.OnClickListener {
    /**
     * The checkbox is read through this holder at click time, so the CheckBox the holder points to
     * at that moment is the one checked. It must be non-null by the first click, or checkNotNull
     * rejects it.
     */
    public final Ref.ObjectRef<CheckBox> checkboxHolder;
    public final MainActivity activity;
    public final Dialog dialog;

    public WelcomeDialogConfirmListener(Ref.ObjectRef<CheckBox> checkboxHolder, MainActivity activity, Dialog dialog) {
        this.checkboxHolder = checkboxHolder;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Ref.ObjectRef<CheckBox> checkboxHolder$Box = checkboxHolder;
        MainActivity this$0 = activity;
        Dialog $dialog = dialog;
        int i = MainActivity.UNSET;
        NullChecks.checkParameter(checkboxHolder$Box, "$checkbox");
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter($dialog, "$dialog");
        CheckBox cb = checkboxHolder$Box.element;
        NullChecks.checkNotNull(cb);
        if (cb.isChecked()) {
            UserPrefs prefs = this$0.userPrefs;
            // A null userPrefs goes to throwUninitialized; nothing is written and the dialog stays
            // open.
            if (prefs == null) {
                NullChecks.throwUninitialized("userPrefs");
                throw null;
            }
            SharedPreferences sp = prefs.sharedPref;
            SharedPreferences.Editor editor = sp.edit();
            NullChecks.checkExpression(editor, "sharedPref.edit()");
            editor.putString("welcome_dialog_shown", "yes");
            // commit writes synchronously, unlike apply, so the flag is stored before the dialog
            // is dismissed.
            editor.commit();
            $dialog.dismiss();
        } else {
            Toast toast = Toast.makeText(this$0, "please read the notice", Toast.LENGTH_SHORT);
            NullChecks.checkExpression(toast, "makeText(this@MainActivi\u2026sage, Toast.LENGTH_SHORT)");
            // Placed mid-screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
