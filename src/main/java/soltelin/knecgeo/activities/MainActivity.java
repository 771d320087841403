/*
 * Main screen: applies the stored theme, builds the toolbar and a three-page ViewPager with tabs
 * (list, quiz, about). On each create it adds one to a launch counter in shared preferences and
 * reports it to Firebase Analytics as a user property. It shows a welcome dialog until preferences
 * record it as shown, and another dialog otherwise. It then replaces the database file on disk
 * with the copy bundled in assets and builds Room on it once. The menu opens a theme chooser,
 * showRestartDialog asks the user to restart, and back returns to the first page before finishing.
 */
package soltelin.knecgeo.activities;

import soltelin.knecgeo.R;
import soltelin.knecgeo.database.QuizDB;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.ViewPager;

import app.screens.AboutFragment;
import app.screens.MainListFragment;
import app.screens.QuizFragment;

import app.study.MainPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import prefs.UserPrefs;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import listeners.MainActivityHolder;
import listeners.MainNoOpListener;
import listeners.MainRestartListener;
import listeners.ThemeDarkListener;
import listeners.ThemeLightListener;
import listeners.WelcomeDialogConfirmListener;

import o3.dr0;

public final class MainActivity extends AppCompatActivity {
    /**
     * Caches views by resource id for findViewByIdCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final int UNSET = 0;
    public UserPrefs userPrefs; //User preferences attribute

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that any Throwable, including a checked IOException from
        // the asset copy, is rethrown unchanged through sneakyThrow without being declared.
        try {
            super.onCreate(savedInstanceState);
            userPrefs = new UserPrefs(this);
            // The theme is set before the layout is inflated; the comparison is case-sensitive,
            // and any value other than the light string selects the dark theme.
            setTheme(StringsKt.equals(userPrefs.getTheme(),
                    getString(R.string.theme_light), false) ?
                    R.style.AppTheme : R.style.DarkTheme);

            setContentView(R.layout.activity_main);

            Toolbar mToolbar = findViewById(R.id.toolbar);
            dr0.e(mToolbar, "findViewById(R.id.toolbar)");
            getDelegate().setSupportActionBar(mToolbar);

            TextView mTitle = mToolbar.findViewById(R.id.toolbar_title);
            dr0.e(mTitle, "mToolbar.findViewById(R.id.toolbar_title)");

            mTitle.setText(this.getString(R.string.app_name));
            mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));

            ActionBar ab = getSupportActionBar();

            dr0.d(ab);

            // show the custom title view
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // Page order follows insertion order: the list is at index 0, and onBackPressed
            // returns to it.
            ArrayList fragments = new ArrayList<>();

            fragments.add(new MainListFragment());
            fragments.add(new QuizFragment());
            fragments.add(new AboutFragment());

            FragmentManager fragmentManager = getSupportFragmentManager();
            dr0.e(fragmentManager, "supportFragmentManager");

            MainPagerAdapter pagerAdapter = new MainPagerAdapter(this, fragments, fragmentManager);

            ViewPager vPager = findViewById(R.id.view_pager);
            dr0.e(vPager, "findViewById(R.id.view_pager)");
            vPager.setAdapter(pagerAdapter);

            TabLayout tabLayout = findViewById(R.id.tabs);
            dr0.e(tabLayout, "findViewById(R.id.tabs)");
            // The tabs take their titles from the pager adapter's page titles.
            tabLayout.setupWithViewPager(vPager);

            //track number of launches using shared preferences
            SharedPreferences.Editor editor = userPrefs.sharedPref.edit();
            // Read, increment and write, then commit synchronously so the read below sees the new
            // value. For example, a stored 0 becomes 1, and the user property is sent as "1".
            editor.putInt("launch_count", userPrefs.sharedPref.getInt("launch_count", 0) + 1);
            editor.commit();
            FirebaseAnalytics analytics = userPrefs.analytics;
            String launchCount = String.valueOf(userPrefs.sharedPref.getInt("launch_count", 0));
            analytics.setUserProperty("LAUNCH_COUNT", launchCount);
            //Checks if welcome dialog shown
            String intro = userPrefs.sharedPref.getString("welcome_dialog_shown", "no");
            if (!dr0.a(intro, "yes")) {
                final Dialog dialog = new Dialog(this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.check_box_dialog);
                // The welcome dialog cannot be cancelled, so it closes only through the OK
                // listener. That listener receives the checkbox through a Ref, along with this
                // activity and the dialog.
                dialog.setCancelable(false);
                final Button okBtn = dialog.findViewById(R.id.intro_accept);
                Ref.ObjectRef<CheckBox> refCheck = new Ref.ObjectRef<>();
                refCheck.element = dialog.findViewById(R.id.checkbox);
                final TextView introTitle = dialog.findViewById(R.id.intro_tile);
                final TextView introInfo = dialog.findViewById(R.id.intro_info);
                introTitle.setText(getString(R.string.intro_title));
                introInfo.setText(getString(R.string.intro_info));
                okBtn.setOnClickListener(new WelcomeDialogConfirmListener(refCheck, this, dialog));
                dialog.show();

            } else {
               g2.c_2.a_2 ratingBuilder = new g2.c_2.a_2(this);
               ratingBuilder.n = 5;
               ratingBuilder.j = R.color.colorAccent;
               ratingBuilder.e = getString(R.string.app_link);
               ratingBuilder.m = new MainActivityHolder(this);
               new g2.c_2(this, ratingBuilder).show();

            }
            final String DB_NAME = this.getString(R.string.database);

            File dbFile = getDatabasePath(DB_NAME);
            final String old = "quiz.db";
            // The older quiz.db file is removed if it exists.
            File oldDbVersion = getDatabasePath(old);
            if(oldDbVersion.exists()) oldDbVersion.delete();

            // The current database file is deleted on every create and rewritten from assets, so
            // any rows written since the last launch are replaced by the bundled copy.
            if (dbFile.exists()) dbFile.delete();

            // Creates the databases directory so FileOutputStream can create the file on a first
            // run.
            dbFile.getParentFile().mkdirs();

            // Both streams are closed even when a read or write fails.
            try (InputStream inputStream = getAssets().open("databases/" + DB_NAME);
                 FileOutputStream outputStream = new FileOutputStream(dbFile)) {
                dr0.e(inputStream, "context.assets.open(\"databases/$dbName\")");

                // Copies in 1024-byte chunks, writing only the bytes actually read; read returns
                // -1 at the end. For example, a 2500-byte asset is written as 1024, 1024 and 452
                // bytes.
                byte[] bytes = new byte[1024];

                for (int length; (length = inputStream.read(bytes)) > 0; Log.d("Copy Database Class", "copying database...")) {
                    outputStream.write(bytes, 0, length);
                }

                outputStream.flush();
            }

            Log.d("Copy Database Class", "database copy complete");

            // Builds Room on the freshly copied file with the same migration the other screens
            // use, then closes it; no query runs here.
            RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(
                    this, QuizDB.class,
                    DB_NAME);
            dbBuilder.addMigrations(QuizDB.MIGRATION_1_2);
            dbBuilder.build().close();

        } catch (Throwable error) {
            // sneakyThrow never returns, and the throw keyword only lets this line compile as a
            // statement.
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the theme item opens a dialog; every item still goes to super.
        if (item.getItemId() == R.id.action_theme) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.two_button_dialog);
            dialog.setCancelable(true);
            final TextView headerTv =
                    dialog.findViewById(R.id.tv_2btn_dlg_1);
            final TextView infoTv =
                    dialog.findViewById(R.id.tv_2btn_dlg_2);

            final Button yesDlgButton = dialog.findViewById(R.id.btn_2btndlg_ok);
            final Button cancelDlgButton = dialog.findViewById(R.id.btn_2btndlg_cancel);

            headerTv.setText("Set theme");
            infoTv.setText("Select theme to use");

            yesDlgButton.setText("Dark");
            cancelDlgButton.setText("Light");

            // Dark is wired to the OK-position button and Light to the cancel-position button;
            // both listeners receive this activity and the dialog.
            yesDlgButton.setOnClickListener(new ThemeDarkListener(this, dialog));
            cancelDlgButton.setOnClickListener(new ThemeLightListener(this, dialog));

            dialog.show();

        }
        return super.onOptionsItemSelected(item);

    }


    public final void showRestartDialog() {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
        // The comparison with the dark theme string is case-sensitive, and any other value uses
        // DarkDialogTheme.
        if (StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_dark), false))
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this); else
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DarkDialogTheme);

        androidx.appcompat.app.AlertDialog.Builder dlg = dialogBuilder;


        String message = "You need to close and re-open the app to apply the selected theme.";
        String title ="Restart to Apply Theme";
        // The title, message, icon and buttons are set directly on the builder's AlertParams
        // rather than through builder setters.
        AlertController.AlertParams p = dlg.P;
        p.mMessage = message;
        p.mTitle = title;

        p.mIconId = R.mipmap.ic_launcher;

        p.mCancelable = true;
        // The positive button's listener keeps this activity; the negative button uses a shared
        // no-op singleton.
        MainRestartListener restartListener = new MainRestartListener(this);
        p.mPositiveButtonText = "Restart";

        p.mPositiveButtonListener = restartListener;

        MainNoOpListener noOpListener = MainNoOpListener.INSTANCE;
        p.mNegativeButtonText = "Cancel";

        p.mNegativeButtonListener = noOpListener;
        dlg.show();


    }

    /**
     * Looks a view up by the delegate once and caches it by id. Null results are not cached, so a
     * missing view is searched for again on the next call.
     */
    public View findViewByIdCached(int id) {
        // A null result is not stored, so a missing id is searched again on each call.
        View view = this.viewCache.get(id);

        if (view == null) {
            view = this.getDelegate().findViewById(id);

            if (view != null) this.viewCache.put(id, view);
            else view = null;

        }
        return view;
    }

    /**
     * The unchecked cast to T is erased at runtime, and T is inferred as RuntimeException at the
     * call site. So the original throwable, checked or not, propagates without a throws clause.
     * This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


    @Override
    public void onBackPressed() {
        // From any page but the first, back moves to page 0; from page 0 it finishes. For example,
        // on the quiz page (index 1) back shows the list, and a second back finishes.
        ViewPager viewPager = (ViewPager) findViewByIdCached(R.id.view_pager);

        if (viewPager.getCurrentItem() != 0)  ((ViewPager) this.
                findViewByIdCached(R.id.view_pager)).setCurrentItem(0);
        else this.finish();

    }
}
