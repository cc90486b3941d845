/*
 * Keeps process-wide static state. The consent object is built on first use and reused while the
 * application context stays the same.
 */
package helpers;

import android.content.Context;

import tasks.ConsentManager;

/**
 * Process-wide state of the compass screen: the highlighted drawer row, and the consent information
 * (one per application).
 */
public final class AppGlobals {
    /** Adapter position of the highlighted drawer row; -1 highlights none. */
    public static int selectedDrawerPosition = -1;

    private static ConsentManager consentManager;
    private static Context consentContext;

    /**
     * Synchronized, so concurrent first calls build only one object. An application context that
     * differs, compared by identity, replaces it.
     */
    public static synchronized ConsentManager getConsentManager(Context context) {
        Context application = context.getApplicationContext();
        if (consentManager == null || consentContext != application) {
            consentManager = new ConsentManager(application);
            consentContext = application;
        }
        return consentManager;
    }
}
