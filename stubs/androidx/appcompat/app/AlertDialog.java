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
        public android.app.AlertDialog b() {
            return new android.app.AlertDialog.Builder(context, theme)
                    .setIcon(P.c)
                    .setTitle(P.e)
                    .setMessage(P.g)
                    .setPositiveButton(P.h, P.i)
                    .setNegativeButton(P.j, P.k)
                    .setCancelable(P.l)
                    .show();
        }
    }
}
