/*
 * Holds the string resource ids for the three main tab titles, in order.
 */
package app.study;

import soltelin.knecgeo.R;

public final class MainTabs {
  public static final Integer[] tabTitles = {Integer.valueOf(R.string.notes_tab), Integer.valueOf(R.string.quiz_tab), Integer.valueOf(R.string.about_tab)};
}
