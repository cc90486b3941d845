/*
 * Ends the consent flow when the consent information cannot be updated, and logs the message it
 * receives.
 */
package consentui;

import android.app.Dialog;
import android.util.Log;

import kotlin.jvm.functions.Function0;

import tasks.ConsentManager;

/**
 * The consent information could not be updated: the waiting dialog closes and onFinished runs.
 */
public final class ConsentUpdateFailureListener implements ConsentManager.UpdateFailureListener {
    public final Dialog dialog;
    public final Function0 onFinished;

    public ConsentUpdateFailureListener(Dialog dialog, Function0 onFinished) {
        this.dialog = dialog;
        this.onFinished = onFinished;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("BAS", "Consent update failed: " + message);
        // The dialog closes before onFinished runs. ConsentFlow.state is not touched, so a failed
        // update does not mark the flow as done.
        dialog.dismiss();
        onFinished.invoke();
    }
}
