// Stand-in for AppCompat's AlertController: only its AlertParams, which AlertDialog.Builder fills.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    public static class AlertParams {
        public int c;            // icon resource
        public CharSequence e;   // title
        public CharSequence g;   // message
        public CharSequence h;   // positive button text
        public DialogInterface.OnClickListener i;
        public CharSequence j;   // negative button text
        public DialogInterface.OnClickListener k;
        public boolean l = true; // cancelable
    }
}
