/*
 * Wraps the preference_store file, and each getInstance call makes a new wrapper over the same
 * SharedPreferences object.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's store for entitlement, paywall and analytics flags (is_entitled, bearer_token, arpu,
 * install_referrer, onboarding_displayed, skip_onfocus_paywall, triggered_purchased_event).
 * Callers that open a batch of writes keep the pending editor in {@link #editor}.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public void putBoolean(String key, boolean value) {
        // Opens its own editor and commits synchronously, ignoring the result. It neither uses nor
        // changes the editor field.
        preferences.edit().putBoolean(key, value).commit();
    }
}
