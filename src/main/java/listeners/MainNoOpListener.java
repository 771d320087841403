package listeners;

import soltelin.knecgeo.activities.MainActivity;

import android.content.DialogInterface;

public final class MainNoOpListener implements DialogInterface.OnClickListener {
    /**
     * Shared dialog button listener that deliberately leaves the dialog's default dismissal
     * unchanged.
     */
    public static final MainNoOpListener INSTANCE = new MainNoOpListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only reads a static field of the activity; nothing else happens.
        int i = MainActivity.UNSET;
    }
}
