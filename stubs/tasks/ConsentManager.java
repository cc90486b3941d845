// Stand-in for Google's User Messaging Platform (UMP, not served): its ConsentInformation, under the
// names OptionAction reaches. A consent info update succeeds on the main thread with no consent form
// required (status 1, NOT_REQUIRED; 3 is OBTAINED, 0 UNKNOWN), so loading and showing the form "if
// required" reports at once that there was nothing to show.
package tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import params.RequestParameters;

public final class ConsentManager {
    public interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }

    public interface FormDismissedListener {
        /** error is null when the form was dismissed or not needed. */
        void onConsentFormDismissed(String error);
    }

    public static final class FormLoader {
        public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    }

    public final FormLoader formLoader = new FormLoader();
    public final ConsentStore store;
    public final Object lock = new Object();
    public boolean infoRequested;

    public ConsentManager(Context context) {
        this.store = new ConsentStore(context);
    }

    public void requestConsentUpdate(Activity activity, RequestParameters parameters,
                                     UpdateSuccessListener onSuccess, UpdateFailureListener onFailure) {
        synchronized (lock) {
            infoRequested = true;
        }
        // Overwrites any stored status with 1 and never calls onFailure, leaving the activity and
        // parameters unused. UMP's ConsentInformation instead requests the consent info from its
        // server, derives the status from the reply, and can report failure.
        store.preferences.edit().putInt("consent_status", 1).apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return store.preferences.getInt("consent_status", 0);
    }

    public void loadAndShowConsentFormIfRequired(Activity activity, FormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
