// Stand-in for AndroidX's FragmentPagerAdapter: one fragment per page of a ViewPager.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    public abstract Fragment getItem(int position);

    // The page's view: made the first time it is asked for, the same view afterwards.
    public View pageView(int position, ViewGroup container) {
        Fragment fragment = getItem(position);
        if (fragment.view == null) {
            manager.attach(fragment);
            // Only onCreate and onCreateView run, at once; FragmentPagerAdapter lets a
            // FragmentManager transaction drive the fragment lifecycle.
            fragment.onCreate(null);
            fragment.view = fragment.onCreateView(LayoutInflater.from(manager.activity), container, null);
        }
        return fragment.view;
    }
}
