/*
 * Builds the about screen. It reads the saved theme through UserPrefs, inflates the layout with an
 * inflater themed to match, fills in the version label and wires the about button to
 * AboutInfoListener. The UserPrefs it creates is kept in a field that AboutInfoListener reads
 * later, so onCreateView must run before the button can work.
 */
package app.screens;

import soltelin.knecgeo.R;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import checks.NullChecks;

import java.util.LinkedHashMap;
import java.util.Map;

import prefs.UserPrefs;

import kotlin.text.StringsKt;

public final class AboutFragment extends Fragment {
    public Map<Integer, View> viewCache;
    /**
     * Set in onCreateView and null until then; AboutInfoListener throws if it reads this while it
     * is still null.
     */
    public UserPrefs userPrefs;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        NullChecks.checkParameter(inflater, "inflater");
        Context tempContent = this.getContext();
        Context context = tempContent;
        UserPrefs uPrefs = null;
        // getContext is null when the fragment is not attached, so uPrefs stays null and the check
        // below throws instead of going on.
        if (tempContent != null) {
            uPrefs = new UserPrefs(context);
        }
        NullChecks.checkNotNull(uPrefs);
        userPrefs = uPrefs;
        Context contextWrapper;
        // This is an exact, case-sensitive match on the light theme name and picks AppTheme; any
        // other stored value, including null, falls back to DarkTheme.
        if (StringsKt.equals(uPrefs.getTheme(), this.getString(R.string.theme_light), false)) {
            contextWrapper = new ContextThemeWrapper(this.getActivity(), R.style.AppTheme);
        } else {
            contextWrapper = new ContextThemeWrapper(this.getActivity(), R.style.DarkTheme);
        }
        // cloneInContext binds the inflater to the themed context, so the layout's theme
        // attributes resolve against the chosen style rather than the activity's own.
        LayoutInflater themedInflater = inflater.cloneInContext(contextWrapper);
        NullChecks.checkExpression(themedInflater, "inflater.cloneInContext(contextWrapper)");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = themedInflater.inflate(R.layout.fragment_about, container, false);
        View foundView = rootView.findViewById(R.id.tv_app_ver);

        NullChecks.checkExpression(foundView, "rootView.findViewById(R.id.tv_app_ver)");
        // The cast throws ClassCastException if the layout declares another view type under this
        // id.
        TextView versionText = (AppCompatTextView) foundView;
        foundView = rootView.findViewById(R.id.abtBtn);
        NullChecks.checkExpression(foundView, "rootView.findViewById(R.id.abtBtn)");
        Button aboutButton = (Button) foundView;
        versionText.setText("version 5 build 2.0.b");
        // The listener keeps this fragment so that on click it can read userPrefs and string
        // resources.
        aboutButton.setOnClickListener(new AboutInfoListener(this));
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so it holds no views from the hierarchy that was just destroyed.
        this.viewCache.clear();
    }

    public AboutFragment() {
        // Insertion-ordered map, cleared again in onDestroyView().
        this.viewCache = (Map) (new LinkedHashMap());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
