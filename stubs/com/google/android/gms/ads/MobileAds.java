// Stand-in for the Google Mobile Ads SDK (not served): MobileAds.initialize (a) and
// setRequestConfiguration (b), under the shrunk names the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import f7.p_2;

public final class MobileAds {
    private static boolean initialized;
    private static p_2 requestConfiguration;

    public static synchronized void a(Context context) {
        initialized = true;
    }

    public static synchronized void b(p_2 configuration) {
        requestConfiguration = configuration;
    }
}
