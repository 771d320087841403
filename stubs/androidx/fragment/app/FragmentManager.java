// Stand-in for AndroidX's FragmentManager: the fragments of one android.app.Activity.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final Activity activity;
    private final List<Fragment> attached = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
        // The fragments' views go with the activity.
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) {
                destroyViews();
            }
        });
    }

    void attach(Fragment fragment) {
        fragment.activity = activity;
        if (!attached.contains(fragment)) {
            attached.add(fragment);
        }
    }

    /**
     * Only onDestroyView runs, and activity stays set; AndroidX also calls onDestroy and onDetach
     * when the host activity is destroyed.
     */
    private void destroyViews() {
        for (Fragment fragment : attached) {
            if (fragment.view != null) {
                fragment.onDestroyView();
                fragment.view = null;
            }
        }
    }
}
