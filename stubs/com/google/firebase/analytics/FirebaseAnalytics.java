// Stand-in for Firebase Analytics: one instance per application; user properties kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {
    private static final Map<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();

    public final Recorder a = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), app -> new FirebaseAnalytics());
    }

    /** Records user properties (name -> value). */
    public static final class Recorder {
        public final Map<String, Object> userProperties = new LinkedHashMap<>();

        public synchronized void a(String origin, String name, Object value, boolean flag) {
            userProperties.put(name, value);
        }
    }
}
