/*
 * Dialog button that restarts at the main screen. It launches a new MainActivity, then calls
 * finishAffinity on the current one, which closes it along with the activities below it in the
 * task that share its affinity.
 */
package listeners;

import soltelin.knecgeo.activities.MainActivity;

import android.content.DialogInterface;
import android.content.Intent;

import checks.NullChecks;

public final class MainRestartListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainRestartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity this$0 = activity;
        int i = MainActivity.UNSET;
        NullChecks.checkParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, MainActivity.class));
        this$0.finishAffinity();
    }
}
