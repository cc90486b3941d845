/*
 * After a successful update, asks the consent object to load and show the form if one is required,
 * and ends the flow in the form's callback.
 */
package consentui;

import android.app.Activity;
import android.app.Dialog;

import kotlin.jvm.functions.Function0;

import tasks.ConsentManager;

/**
 * The consent information was updated: the consent form is shown if it is required, then the
 * waiting dialog closes and onFinished runs.
 */
public final class ConsentUpdateSuccessListener implements ConsentManager.UpdateSuccessListener {
    public final ConsentManager consentManager;
    public final Activity activity;
    public final Dialog dialog;
    public final Function0 onFinished;

    public ConsentUpdateSuccessListener(ConsentManager consentManager, Activity activity, Dialog dialog, Function0 onFinished) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.dialog = dialog;
        this.onFinished = onFinished;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The callback runs whether or not it reports an error, and both cases mark the flow done.
        // The flag is set before onFinished runs, so onFinished already sees it true.
        consentManager.loadAndShowConsentFormIfRequired(activity, error -> {
            ConsentFlow.state = true;
            dialog.dismiss();
            onFinished.invoke();
        });
    }
}
