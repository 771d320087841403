// Stand-in for AppCompat's AppCompatActivity (obfuscated l.h_2), on android.app.Activity.
package l;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.c0_2;

public class h_2 extends Activity {
    /** The back-press dispatcher: b() is the default back press. */
    public final BackDispatcher u = new BackDispatcher();
    private final Delegate delegate = new Delegate();
    private c0_2 fragmentManager;

    public Delegate q() {
        return delegate;
    }

    /** The action bar, or null when there is none. */
    public a_2 r() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public c0_2 m() {
        if (fragmentManager == null) {
            fragmentManager = new c0_2(this);
        }
        return fragmentManager;
    }

    /** Stand-in for AppCompatDelegate. */
    public final class Delegate {
        /** The toolbar becomes the action bar (themes are NoActionBar ones). */
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        public View e(int id) {
            return findViewById(id);
        }
    }

    /** Stand-in for OnBackPressedDispatcher with no callbacks: the default finishes the activity. */
    public final class BackDispatcher {
        public void b() {
            finish();
        }
    }
}
