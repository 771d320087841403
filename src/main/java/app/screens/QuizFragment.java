/*
 * Builds the quiz home screen. It starts ads initialisation, loads a banner ad, and gets the
 * analytics instance when a context exists. It then wires the quiz card to QuizMenuListener and
 * the stats card to OpenStatsListener. Both listeners hold this fragment so they can reach its
 * context and host activity on click.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import checks.NullChecks;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuizFragment extends Fragment {
    public Map<Integer, View> viewCache;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_quiz, container, false);

        // The ad load below is issued right after this call rather than from the listener, whose
        // callback does nothing.
        AdsInitializer.initialize(this.getContext(), QuizAdLoadListener.INSTANCE);
        View adObject = rootView.findViewById(R.id.adView);
        NullChecks.checkExpression(adObject, "rootView.findViewById(R.id.adView)");
        // The cast throws ClassCastException if the view with this id is not an AdView.
        AdViewBase adView = (AdView) adObject;
        adView.loadAd(new AdLoadRequest(new AdLoadRequest.Builder()));

        FirebaseAnalytics analytics=null;
        Context context  = this.getContext();
        // This block runs only while the fragment is attached. With no context, the preferences
        // and analytics steps are skipped and analytics stays null.
        if (context != null) {
            // getSharedPreferences creates the user_prefs file on first use, and MODE_PRIVATE
            // limits access to this app.
            NullChecks.checkExpression(context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE),
                    "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            analytics = FirebaseAnalytics.getInstance(context);
            // getInstance hands back one shared analytics object per app, so calling it on each
            // view creation does not make new ones.
            NullChecks.checkExpression(analytics, "getInstance(context)");
        }

        ((CardView) rootView.findViewById(R.id.quiz_card)).setOnClickListener((View.OnClickListener) (new QuizMenuListener(this)));
        ((CardView) rootView.findViewById(R.id.stats_card)).setOnClickListener((View.OnClickListener)(new OpenStatsListener(this)));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so it holds no views from the destroyed hierarchy.
        this.viewCache.clear();
    }

    public QuizFragment() {
        this.viewCache = (Map)(new LinkedHashMap());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
