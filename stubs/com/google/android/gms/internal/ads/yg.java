// Stand-in for the Google Mobile Ads SDK (not served): the table of ads flags; a(Context) loads the overrides before they are read.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class yg {
    /** Adds the custom-tabs session extra to a VIEW intent. */
    public static final qg p4 = new qg("gads:open_url:prepare_custom_tab_intent", Boolean.FALSE);
    /** Marks a VIEW intent as opted out of custom tabs. */
    public static final qg q4 = new qg("gads:open_url:custom_tabs_user_opt_out", Boolean.FALSE);

    private static boolean loaded;

    private yg() {
    }

    /** The flags have no stored overrides here, so loading only records that it happened. */
    public static synchronized void a(Context context) {
        loaded = true;
    }

    public static synchronized boolean isLoaded() {
        return loaded;
    }
}
