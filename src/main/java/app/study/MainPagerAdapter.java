package app.study;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.List;

public final class MainPagerAdapter extends FragmentPagerAdapter {
  public final Context context;
  public List<? extends Fragment> fragments;

  public MainPagerAdapter(Context context, List<? extends Fragment> list, FragmentManager manager) {
    super(manager);
    this.context = context;
    this.fragments = list;
  }

  /**
   * The page count is fixed at three to match MainTabs.tabTitles; getPageTitle indexes that array
   * directly, so valid positions are 0–2.
   */
  @Override
  public int getCount() {
    return 3;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return this.context.getResources().getString(MainTabs.tabTitles[position].intValue());
  }

  @Override
  public Fragment getItem(int position) {
    return this.fragments.get(position);
  }
}
