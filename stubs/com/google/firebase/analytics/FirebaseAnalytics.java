// Stand-in for Firebase Analytics: one instance per application; user properties kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {
    private static final Map<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();

    /** The user properties set so far (name -> value). */
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), app -> new FirebaseAnalytics());
    }

    public synchronized void setUserProperty(String name, String value) {
        // A null value is stored as an entry, where Firebase removes the property.
        userProperties.put(name, value);
    }
}
