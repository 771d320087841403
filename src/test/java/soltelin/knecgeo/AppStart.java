/*
 * Runs the main activity through its full Robolectric lifecycle and prints what a user would read,
 * indented by view depth, first for the activity's window and then for any dialog shown over it.
 * It makes no assertions and only writes to standard output.
 */
package soltelin.knecgeo;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import soltelin.knecgeo.activities.MainActivity;

/**
 * The app's start (README): launches MainActivity under Robolectric and prints the texts its first
 * screen shows, then those of the dialog shown over it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
        // Robolectric records dialogs shown during setup, so one opened while the activity starts
        // is found here; the result is null when none was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible ends the walk for its whole subtree, because its children are
        // never visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of depth adds two spaces to the indent.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
