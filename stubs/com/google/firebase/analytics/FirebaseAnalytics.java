// Stand-in for Firebase Analytics (not served): one instance per process whose measurement
// front end (field a) records the logged events so they can be read back.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.l1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final l1_2 a = new l1_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
