/*
 * Builds the main list screen. It starts ads initialisation, loads a banner ad, and fills a
 * vertical RecyclerView with the study section titles from resources through MainMenuAdapter. When
 * the saved theme is dark it also darkens the list background. All work happens in onCreateView,
 * and no state is kept between calls beyond the view cache.
 */
package app.screens;

import ads.AdLoadRequest;
import ads.AdViewBase;
import ads.AdsInitializer;

import soltelin.knecgeo.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.study.MainMenuAdapter;

import checks.NullChecks;

import kotlin.collections.ArraysKt;

import com.google.android.gms.ads.AdView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import prefs.UserPrefs;

import kotlin.text.StringsKt;

public final class MainListFragment extends Fragment {
    public Map<Integer, View> viewCache;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_recylcerview, container, false);

        // The ad load below is issued right after this call, not from the listener, whose callback
        // does nothing.
        AdsInitializer.initialize(this.getContext(), MainAdLoadListener.INSTANCE);
        View adObject = rootView.findViewById(R.id.adView);
        NullChecks.checkExpression(adObject, "rootView.findViewById(R.id.adView)");
        // The cast throws ClassCastException if the view with this id is not an AdView.
        AdViewBase adView = (AdView) adObject;
        adView.loadAd(new AdLoadRequest(new AdLoadRequest.Builder()));
        Context contentNullable = this.getContext();
        Context checkNotNull;
        UserPrefs userPrefs = null;
        // Without an attached context, userPrefs stays null; the check further down then throws,
        // but only after the list has already been set up.
        if (contentNullable != null) {
            userPrefs = new UserPrefs(contentNullable);
        }

        String[] controller = this.getResources().getStringArray(R.array.study_sections);
        NullChecks.checkExpression(controller, "resources.getStringArray(R.array.study_sections)");
        // asList wraps the array as a fixed-size list backed by it, so the menu shows the sections
        // in the order the resource array defines.
        List sectionsStringList = ArraysKt.asList(controller);
        View recyclerObject = rootView.findViewById(R.id.recyclerview_main);
        NullChecks.checkExpression(recyclerObject, "rootView.findViewById(R.id.recyclerview_main)");
        RecyclerView mainRecyclerView = (RecyclerView) recyclerObject;
        // The layout manager and the adapter both take the RecyclerView's own context rather than
        // the fragment's.
        checkNotNull = mainRecyclerView.getContext();


        mainRecyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(checkNotNull)));
        Context adapterContext = mainRecyclerView.getContext();
        NullChecks.checkExpression(adapterContext, "context");
        mainRecyclerView.setAdapter((RecyclerView.Adapter) (new MainMenuAdapter(adapterContext, sectionsStringList)));
        NullChecks.checkNotNull(userPrefs);
        // This is a case-sensitive match on the dark theme name; for any other value, including
        // the light name or null, the layout's own background stays.
        if (StringsKt.equals(userPrefs.getTheme(), this.getString(R.string.theme_dark), false)) {
            mainRecyclerView.setBackgroundColor(this.requireActivity().getResources().getColor(R.color.black_a0));
        }

          return rootView;
   }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so it holds no views from the destroyed hierarchy.
        this.viewCache.clear();
    }

    public MainListFragment() {
        this.viewCache = (Map) (new LinkedHashMap());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
