// Stand-in for AppCompat's AppCompatActivity, on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private final AppCompatDelegate delegate = new AppCompatDelegate();
    private FragmentManager fragmentManager;

    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    /** The action bar, or null when there is none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Each call wraps the bar anew, giving a different object each time; AppCompat returns the
        // one action bar it holds.
        return bar == null ? null : new ActionBar(bar);
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** Stand-in for AppCompatDelegate. */
    public final class AppCompatDelegate {
        /** The toolbar becomes the action bar (themes are NoActionBar ones). */
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        public View findViewById(int id) {
            return AppCompatActivity.this.findViewById(id);
        }
    }

    /** Stand-in for OnBackPressedDispatcher with no callbacks: the default finishes the activity. */
    public final class OnBackPressedDispatcher {
        public void onBackPressed() {
            finish();
        }
    }
}
