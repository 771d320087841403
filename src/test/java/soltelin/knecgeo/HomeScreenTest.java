package soltelin.knecgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import soltelin.knecgeo.activities.MainActivity;
import soltelin.knecgeo.database.QuizDB;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void startShowsTabsCountsLaunchesAndCopiesTheDatabase() {
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.app_name), text(activity.findViewById(R.id.toolbar_title)));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        int[] titles = {R.string.notes_tab, R.string.quiz_tab, R.string.about_tab};
        for (int i = 0; i < 3; i++) assertEquals(activity.getString(titles[i]), text(tabs.getChildAt(i)));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = activity.findViewById(R.id.recyclerview_main);
        assertTrue(list.isShown());
        assertEquals("Notes", text(((ViewGroup) list.getChildAt(0)).findViewById(R.id.notes_title)));
        assertEquals("Dictionary", text(((ViewGroup) list.getChildAt(1)).findViewById(R.id.notes_title)));

        assertEquals(1, activity.userPrefs.sharedPref.getInt("launch_count", 0));
        launch();
        assertEquals(2, activity.userPrefs.sharedPref.getInt("launch_count", 0));
        assertEquals("2", FirebaseAnalytics.getInstance(activity).a.userProperties.get("LAUNCH_COUNT"));

        String name = activity.getString(R.string.database);
        assertTrue(activity.getDatabasePath(name).exists());
        h1.j_2.a_2 builder = h1.i_2.a(activity, QuizDB.class, name);
        builder.h = true;
        QuizDB db = (QuizDB) builder.b();
        for (String table : new String[] {"Question", "Word"}) {
            try (Cursor cursor = j1.b_2.b(db.getQuizDao().roomDatabase, h1.l_2.d("SELECT * FROM " + table, 0), false)) {
                assertTrue(table, cursor.getCount() > 0);
            }
        }
        db.close();
    }
}
