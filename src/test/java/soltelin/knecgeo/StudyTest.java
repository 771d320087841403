/*
 * Robolectric tests walk the study app's screens through their lists. MainActivity's section list
 * opens NotesActivity and DictTermsActivity. A notes topic opens WebViewActivity on its bundled
 * HTML page. The dictionary list is checked against the Word table of the shipped database,
 * against its search box, and against DictViewerActivity. The helpers read row texts of the
 * recyclerview_main list, tap a row and catch the Intent it starts, then build the target activity
 * from that Intent, so each screen gets the same extras a real tap would pass.
 */
package soltelin.knecgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.study.WordListAdapter;

import soltelin.knecgeo.activities.DictTermsActivity;
import soltelin.knecgeo.activities.DictViewerActivity;
import soltelin.knecgeo.activities.MainActivity;
import soltelin.knecgeo.activities.NotesActivity;
import soltelin.knecgeo.activities.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    /**
     * Reads view textId in each child the RecyclerView currently has attached, in child order.
     * Comparing the result with a whole array therefore only passes if every item is bound as a
     * child.
     */
    static List<String> rows(Activity activity, int textId) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_main);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps row i (its clickable container) and returns the activity that the tap starts. */
    static Intent tap(Activity activity, int i, int containerId, Class<?> expected) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_main);
        // performClick returns true only when the container has a click listener, so a row without
        // a handler fails here.
        assertTrue(list.getChildAt(i).findViewById(containerId).performClick());
        // This is null when the tap started no activity, and the test then fails on getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds a new MainActivity and taps the row titled section. An unknown title gives indexOf -1
     * and a null child, which fails the test.
     */
    static <T extends Activity> T open(String section, Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int row = rows(main, R.id.notes_title).indexOf(section);
        return Robolectric.buildActivity(cls, tap(main, row, R.id.ll_notes, cls)).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void studyListOpensNotesAndDictionary() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> sections = Arrays.asList(main.getResources().getStringArray(R.array.study_sections));
        // The main list must show study_sections in resource order.
        assertEquals(sections, rows(main, R.id.notes_title));
        tap(main, sections.indexOf("Notes"), R.id.ll_notes, NotesActivity.class);
        tap(main, sections.indexOf("Dictionary"), R.id.ll_notes, DictTermsActivity.class);
    }

    @Test
    public void aTopicOpensItsNotesPage() throws Exception {
        NotesActivity notes = open("Notes", NotesActivity.class);
        List<String> topics = Arrays.asList(notes.getResources().getStringArray(R.array.topics));
        assertEquals(topics, rows(notes, R.id.notes_title));
        for (String topic : topics) {
            // Every topic name must have an asset page at notes/<topic>.html.
            try (InputStream page = notes.getAssets().open("notes/" + topic + ".html")) {
                // The "\A" delimiter makes Scanner return the whole stream as one token. The topic
                // is the failure message.
                assertTrue(topic, new Scanner(page).useDelimiter("\\A").next().contains("<h2>" + topic + "</h2>"));
            }
        }
        // The third topic (index 2) must open WebViewActivity, with the topic name under the extra
        // key read from R.string.unit.
        Intent intent = tap(notes, 2, R.id.ll_notes, WebViewActivity.class);
        String unit = topics.get(2);
        assertEquals(unit, intent.getStringExtra(notes.getString(R.string.unit)));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(unit, text(web, R.id.toolbar_title));
        WebView page = web.findViewById(R.id.webview);
        // The WebView must load the asset URL built from the same topic name.
        assertEquals("file:///android_asset/notes/" + unit + ".html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void dictionaryListsFiltersAndShowsTerms() throws Exception {
        DictTermsActivity dict = open("Dictionary", DictTermsActivity.class);
        List<Integer> ids = new ArrayList<>();
        List<String> terms = new ArrayList<>(), infos = new ArrayList<>();
        // Opening read-only throws if the file is absent, so the database must already be at this
        // path once DictTermsActivity is set up.
        String db = dict.getDatabasePath(dict.getString(R.string.database)).getPath();
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = sql.rawQuery("SELECT id, term, info, image FROM Word", null)) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
                terms.add(c.getString(1));
                infos.add(c.getString(2));
                // a flagged term's picture ships under its exact name
                if ("yes".equals(c.getString(3))) dict.getAssets().open("databases/" + c.getString(1) + ".png").close();
            }
        }
        assertEquals(terms, rows(dict, R.id.textitem_tv));

        // the filtering pass, on the filter's worker thread, leaves the shown list to publishResults
        WordListAdapter adapter = (WordListAdapter) ((RecyclerView) dict.findViewById(R.id.recyclerview_main)).getAdapter();
        // performFiltering is protected in Filter, so reflection is needed to call it without
        // publishResults.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        filtering.invoke(adapter.getFilter(), "delta");
        // Filtering alone must not shrink the adapter; only publishing may change what is shown.
        assertEquals(terms.size(), adapter.getItemCount());

        EditText search = dict.findViewById(R.id.edSearch);
        search.setText("delta");
        // The match is case-insensitive, and exactly one term must contain "delta".
        assertEquals(List.of("Delta"), rows(dict, R.id.textitem_tv));
        // backing out to a wider query searches the whole list again, not the filtered one
        search.setText("de");
        // Expected semantics: a case-insensitive substring match that keeps the full list's order.
        List<String> wide = terms.stream().filter(t -> t.toLowerCase().contains("de")).collect(Collectors.toList());
        assertTrue(wide.size() > 2);
        assertEquals(wide, rows(dict, R.id.textitem_tv));

        // The last wide match is expected to be a term without a picture (img_dict GONE below).
        String plain = wide.get(wide.size() - 1);
        // Its row is its position in the filtered list, while its id comes from its index in the
        // full list. indexOf picks the first equal term.
        DictViewerActivity viewer = viewer(dict, wide.size() - 1, ids.get(terms.indexOf(plain)));
        assertEquals(plain, text(viewer, R.id.infTv1));
        assertEquals(infos.get(terms.indexOf(plain)), text(viewer, R.id.infTv2));
        assertEquals(View.GONE, viewer.findViewById(R.id.img_dict).getVisibility());

        // An empty query must bring back the whole list.
        search.setText("");
        assertEquals(terms, rows(dict, R.id.textitem_tv));
        int delta = terms.indexOf("Delta");
        viewer = viewer(dict, delta, ids.get(delta));
        assertEquals("Delta", text(viewer, R.id.infTv1));
        assertEquals(infos.get(delta), text(viewer, R.id.infTv2));
        ImageView picture = viewer.findViewById(R.id.img_dict);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The cast fails unless the picture is set as a BitmapDrawable.
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
    }

    /**
     * Taps the row's textitem_linlayout and checks the "TERM_ID" extra against the database id. -1
     * means the extra is missing.
     */
    static DictViewerActivity viewer(DictTermsActivity dict, int row, int id) {
        Intent intent = tap(dict, row, R.id.textitem_linlayout, DictViewerActivity.class);
        assertEquals(id, intent.getIntExtra("TERM_ID", -1));
        return Robolectric.buildActivity(DictViewerActivity.class, intent).setup().get();
    }
}
