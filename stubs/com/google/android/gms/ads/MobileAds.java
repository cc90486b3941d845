// Stand-in for the Google Mobile Ads SDK (not served): MobileAds.initialize and setRequestConfiguration.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;
    private static RequestConfiguration requestConfiguration;

    public static synchronized void initialize(Context context) {
        // Only sets a flag; the real SDK starts initializing.
        initialized = true;
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
