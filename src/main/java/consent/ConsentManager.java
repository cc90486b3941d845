/*
 * Wraps the shared consent information object so that activities can read the current consent
 * status.
 */
package consent;

import android.app.Activity;

import helpers.AppGlobals;

/**
 * The app's view of the user's ad consent. getStatus gives the UMP consent status: 0 unknown,
 * 1 not required, 2 required, 3 obtained.
 */
public final class ConsentManager {
    public final tasks.ConsentManager consentInformation;

    private ConsentManager(tasks.ConsentManager consentInformation) {
        this.consentInformation = consentInformation;
    }

    public static ConsentManager getInstance(Activity activity) {
        // Each call makes a new wrapper, but the wrapped object comes from AppGlobals and is
        // shared by the whole application.
        return new ConsentManager(AppGlobals.getConsentManager(activity));
    }

    public int getStatus() {
        return consentInformation.getConsentStatus();
    }
}
