// Stand-in for AndroidX's Fragment (obfuscated members k, g, U, G, I, S), hosted by an android.app.Activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity activity; // set when the manager attaches this fragment
    View view;         // made once by the pager adapter, dropped when destroyed
    // mCalled: set by the lifecycle calls (and by the overrides).
    public boolean S;

    // getContext
    public Context k() {
        return activity;
    }

    // getActivity
    public Activity g() {
        return activity;
    }

    // requireActivity
    public Activity U() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final Resources getResources() {
        return U().getResources();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // onCreate
    public void G(Bundle savedInstanceState) {
        S = true;
    }

    // onDestroyView
    public void I() {
        S = true;
    }
}
