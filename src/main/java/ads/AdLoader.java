/*
 * Makes ad work wait for the consent step, which the constructor starts at once. A successful
 * consent update goes on to load the consent form and show it if needed, and the end of that step
 * runs onReady whatever its error. A failed update is logged and also runs onReady, so every path
 * ends in onReady.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import helpers.AppGlobals;

import params.RequestParameters;

import tasks.ConsentManager;

/**
 * Ads wait for consent: the consent information is updated and the consent form shown if it is
 * required; then onReady runs on the main thread (requests made without consent ask for
 * non-personalized ads).
 */
public final class AdLoader {
    public final Activity activity;
    public final Runnable onReady;

    public AdLoader(Activity activity, Runnable onReady) {
        this.activity = activity;
        this.onReady = onReady;
        ConsentManager consentInformation = AppGlobals.getConsentManager(activity);
        consentInformation.requestConsentUpdate(activity, new RequestParameters(new RequestParameters()),
                () -> consentInformation.loadAndShowConsentFormIfRequired(activity, error -> onReady.run()),
                message -> {
                    Log.w("AppAds", "Consent update failed: " + message);
                    onReady.run();
                });
    }
}
