// Stand-in for AppCompat's AlertDialog: its Builder makes an android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;
        private final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Builds the dialog from P, shows it and returns it. */
        public android.app.AlertDialog show() {
            // AppCompat's show returns its own AlertDialog; this returns a framework
            // android.app.AlertDialog instead.
            return new android.app.AlertDialog.Builder(context, theme)
                    .setIcon(P.mIconId)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setCancelable(P.mCancelable)
                    .show();
        }
    }
}
