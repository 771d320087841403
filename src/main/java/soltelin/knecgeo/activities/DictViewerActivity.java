/*
 * Shows one dictionary word with its definition and, for some words, a picture. The theme, toolbar
 * and ad are set up the same way as on the list screen. The word id comes from the TERM_ID extra
 * of the launching Intent. The matching Word row is read through Room, and its term and info fill
 * two text views. Depending on the image field, a PNG from the app assets, named after the term,
 * is also shown.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;
import soltelin.knecgeo.database.QuizDB;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dao.QuizDao;

import entity.WordEntry;

import prefs.UserPrefs;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import listeners.DictViewerCallback;
import listeners.TextAppender;
import listeners.TextUtil;

import o3.dr0;

public final class DictViewerActivity extends AppCompatActivity {

    public static final int UNSET = 0;
    public UserPrefs userPrefs; //User preferences attribute
    /**
     * This field keeps the Room database only for the single read in onCreate, and it is closed
     * right after.
     */
    public QuizDB database;
    public TextView infTv1, infTv2;
    public ImageView imgDict;

    public DictViewerActivity() {
        new LinkedHashMap<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userPrefs = new UserPrefs(this);
        setTheme(StringsKt.equals(userPrefs.getTheme(),getString(R.string.theme_light), false) ?
                R.style.AppTheme : R.style.DarkTheme);

        setContentView(R.layout.activity_viewdef);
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


        MobileAds.initialize(this, DictViewerCallback.INSTANCE);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(getApplicationContext(), QuizDB.class,
                getString(R.string.database));
        // Main-thread queries are allowed because the lookup runs synchronously in onCreate; the
        // migration lets Room open a version 1 file.
        dbBuilder.allowMainThreadQueries();
        dbBuilder.addMigrations(QuizDB.MIGRATION_1_2);

        database = dbBuilder.build();

        Intent intent = getIntent();
        // Falls back to id 1 when the Intent carries no TERM_ID extra.
        int indexPos = intent.getIntExtra("TERM_ID", 1);

         infTv1 = findViewById(R.id.infTv1);
         infTv2 = findViewById(R.id.infTv2);
         imgDict = findViewById(R.id.img_dict);

        QuizDao quizDao = database.getQuizDao();
        //after click read one term with searched ID
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Word WHERE id =?", 1);
        // Binds the id to the single placeholder; SQLite binding positions start at 1.
        query.bindLong(1, indexPos);
        // This check passes only because the builder allowed main-thread queries.
        quizDao.roomDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(quizDao.roomDatabase, query, false);
        WordEntry term;
        try {
            int idIndex = k.b_2.a(cursor, "id");
            int termIndex = k.b_2.a(cursor, "term");
            int infoIndex = k.b_2.a(cursor, "info");
            int imageIndex = k.b_2.a(cursor, "image");
            // Only the first matching row is used. With no match, term is left null.
            if (cursor.moveToFirst()) {
                term = new WordEntry();
                term.id = cursor.getInt(idIndex);
                term.term = cursor.getString(termIndex);
                term.info = cursor.getString(infoIndex);
                term.image = cursor.getString(imageIndex);
            } else {
                term = null;
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even if reading fails.
            cursor.close();
            query.release();
        }
        database.close();

        // This requires that the query found a row, because term is used here without a null
        // check.
        infTv1.setText(term.term);
        infTv2.setText(term.info);

        // Only this branch changes the image view; otherwise imgDict keeps the visibility set in
        // the layout.
        if (dr0.a(term.image, "yes")) {
            imgDict.setVisibility(View.VISIBLE);
            ImageView imageView = imgDict;

            // The asset path is built from the databases/ prefix, the term text and the .png
            // suffix.
            String imgPath = TextAppender.appendAll(TextUtil.newBuilder("databases/"), term.term,
                            ".png");

            Bitmap img = null;
            AssetManager _assets = getAssets();
            // try-with-resources closes the stream. If the asset cannot be opened, the stack trace
            // is printed and img stays null, so the visible view shows no picture.
            try (InputStream inputStream = _assets.open(imgPath)) {
                img = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            imageView.setImageBitmap(img);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, and it finishes the activity; the item is still passed to
        // super.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
        }
        return super.onOptionsItemSelected(item);


    }

    @Override
    public void onBackPressed() {
        // Runs the dispatcher's back handling and then always finishes.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

}
