// Stand-in for Firebase Analytics (not served): one instance per process whose measurement
// client records the logged events so they can be read back.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient client = new MeasurementClient();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // The context is never read here, whereas Firebase Analytics builds its measurement client
        // from it.
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
