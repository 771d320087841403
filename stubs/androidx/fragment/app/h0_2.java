// Stand-in for AndroidX's FragmentPagerAdapter (obfuscated h0_2): one fragment per page of a ViewPager.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class h0_2 {
    private final c0_2 manager;

    public h0_2(c0_2 manager) {
        this.manager = manager;
    }

    // getCount
    public abstract int c();

    // getPageTitle
    public abstract CharSequence d(int position);

    public abstract Fragment getItem(int position);

    // The page's view: made the first time it is asked for, the same view afterwards.
    public View pageView(int position, ViewGroup container) {
        Fragment fragment = getItem(position);
        if (fragment.view == null) {
            manager.attach(fragment);
            fragment.G(null);
            fragment.view = fragment.onCreateView(LayoutInflater.from(manager.activity), container, null);
        }
        return fragment.view;
    }
}
