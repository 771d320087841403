package app.study;

import android.content.Context;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.Fragment;

import java.util.List;

public final class MainPagerAdapter extends h0_2 {
  public final Context context;
  public List<? extends Fragment> fragments;

  public MainPagerAdapter(Context context, List<? extends Fragment> list, c0_2 manager) {
    super(manager);
    this.context = context;
    this.fragments = list;
  }

  /**
   * The page count is fixed at three to match MainTabs.tabTitles; d indexes that array directly,
   * so valid positions are 0–2.
   */
  @Override
  public int c() {
    return 3;
  }

  @Override
  public CharSequence d(int position) {
    return this.context.getResources().getString(MainTabs.tabTitles[position].intValue());
  }

  @Override
  public Fragment getItem(int position) {
    return this.fragments.get(position);
  }
}
