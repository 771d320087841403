/*
 * Shows a searchable list of every dictionary word. onCreate applies the stored theme, sets up the
 * toolbar with a custom title and an up button, and starts an ad load. It then reads all rows of
 * the Word table through Room into WordEntry objects and hands them to a WordListAdapter in a
 * vertical RecyclerView. The adapter sits in a Ref shared with a SearchWatcher on the search box,
 * so each text change filters that same adapter.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;
import soltelin.knecgeo.database.QuizDB;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.study.WordListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dao.QuizDao;

import entity.WordEntry;

import prefs.UserPrefs;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import listeners.DictTermsCallback;

import o3.dr0;

public final class DictTermsActivity extends AppCompatActivity {

    /**
     * Caches views by resource id; only the search box lookup in onCreate fills it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final int UNSET = 0;
    public UserPrefs userPrefs; //User preferences attribute

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userPrefs = new UserPrefs(this);
        // The theme has to be set before setContentView so the inflated views pick it up. The
        // comparison is case-sensitive, and any stored value other than the light string gives the
        // dark theme.
        setTheme(StringsKt.equals(userPrefs.getTheme(),
                getString(R.string.theme_light), false) ?
                R.style.AppTheme : R.style.DarkTheme);

        setContentView(R.layout.activity_dict);
        Toolbar mToolbar = findViewById(R.id.toolbar);

        getDelegate().setSupportActionBar(mToolbar);

        TextView mTitle = mToolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("Dictionary");
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));

        ActionBar ab = getSupportActionBar();
        dr0.d(ab);
        // show the custom title view
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab = getSupportActionBar();
        dr0.d(ab);
        ab.setDisplayHomeAsUpEnabled(true);
        ab = getSupportActionBar();
        dr0.d(ab);
        ab.setDisplayShowHomeEnabled(true);
        ab = getSupportActionBar();
        dr0.d(ab);
        ab.setHomeAsUpIndicator(R.drawable.ic_home_up);


        // The ad request uses default builder options and loads into the adView from the layout.
        MobileAds.initialize(this, DictTermsCallback.INSTANCE);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(getApplicationContext(), QuizDB.class, getString(R.string.database));
        // Main-thread queries must be allowed because the read below runs on the UI thread inside
        // onCreate. MIGRATION_1_2 lets Room open a version 1 database file by running that
        // migration.
        dbBuilder.allowMainThreadQueries();
        dbBuilder.addMigrations(QuizDB.MIGRATION_1_2);
        final QuizDB db = dbBuilder.build();

        QuizDao quizDao = db.getQuizDao();

        // read every dictionary entry
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Word", 0);
        // This check does not throw only because allowMainThreadQueries was set on the builder;
        // without that flag it would fail here.
        quizDao.roomDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(quizDao.roomDatabase, query, false);
        ArrayList<WordEntry> termsList;
        try {
            // Column positions are looked up once by name before the loop, so each row is read by
            // position.
            int idIndex = k.b_2.a(cursor, "id");
            int termIndex = k.b_2.a(cursor, "term");
            int infoIndex = k.b_2.a(cursor, "info");
            int imageIndex = k.b_2.a(cursor, "image");
            // The list is presized to the row count; an empty table gives an empty list and an
            // empty screen.
            termsList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                WordEntry entry = new WordEntry();
                entry.id = cursor.getInt(idIndex);
                entry.term = cursor.getString(termIndex);
                entry.info = cursor.getString(infoIndex);
                entry.image = cursor.getString(imageIndex);
                termsList.add(entry);
            }
        } finally {
            // Closing the cursor and releasing the query in finally runs even if reading a row
            // throws. The database is closed afterwards because the list is already fully in
            // memory.
            cursor.close();
            query.release();
        }
        db.close();


        // A Ref holds the adapter so this method and the SearchWatcher share one slot.
        Ref.ObjectRef<WordListAdapter> arr = new Ref.ObjectRef<>();
        arr.element = new WordListAdapter(this, termsList);


        RecyclerView recyclerView = findViewById(R.id.recyclerview_main);


        // Vertical and not reversed, so rows appear in the order the query returned them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(arr.element);


        Map<Integer, View> cache = this.viewCache;
        // The search box is found by the delegate once and cached by id. A failed lookup is not
        // cached.
        View edSearchRecycle = cache.get(R.id.edSearch);
        if (edSearchRecycle == null) {
            edSearchRecycle = this.getDelegate().findViewById(R.id.edSearch);
            if (edSearchRecycle != null) {
                cache.put(R.id.edSearch, edSearchRecycle);
            } else {
                edSearchRecycle = null;
            }
        }


        ((EditText) edSearchRecycle).
                addTextChangedListener(new SearchWatcher(arr));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, and it finishes the activity; every item still goes on to
        // super.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
        }
        return super.onOptionsItemSelected(item);


    }
    @Override
    public void onBackPressed() {
        // Runs the dispatcher's back handling and then finishes explicitly, whatever the
        // dispatcher did.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }


}
