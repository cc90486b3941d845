/*
 * Bundles the values shared by the entitlement and ARPU calls. One OkHttpClient is built per
 * holder, so calls made through the same holder share its connection pool.
 */
package app.billing;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import okhttp3.OkHttpClient;

/**
 * What the entitlement and ARPU calls share: the context, the analytics tracker and one HTTP client.
 */
public final class ContextHolder {
    public final Context context;
    public final FirebaseAnalytics analyticsTracker;
    public final OkHttpClient httpClient = new OkHttpClient();

    public ContextHolder(Context context, FirebaseAnalytics analyticsTracker) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
    }
}
