/*
 * Single shared handler for the about dialog's positive button. It does no work, so pressing the
 * button only closes the dialog.
 */
package app.screens;

import android.content.DialogInterface;

public final class AboutDialogDismissListener implements DialogInterface.OnClickListener {
    public static final AboutDialogDismissListener INSTANCE = new AboutDialogDismissListener();

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        int DEFAULT_VALUE = AboutFragment.DEFAULT_VALUE;
    }
}
