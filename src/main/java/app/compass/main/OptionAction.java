/*
 * Carries out the drawer menu actions as a one-argument Kotlin function, selected by actionId and
 * always working through the owning OptionsAdapter's activity. Ids 0 to 3 do the following: share
 * the app, start an in-app review, reset and re-request ad consent, and open either subscription
 * management or the premium screen. Any other id opens the privacy policy. OptionsAdapter builds
 * one instance per menu row, and OptionClickListener calls invoke with that adapter's activity;
 * invoke then reaches handle.
 */
package app.compass.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import callbacks.AdapterCallback;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.core.activity.PrivacyPolicyActivity;
import com.zaldeno.core.activity.FentenoActivity;

import androidx.appcompat.app.AppCompatActivity;

import consentui.ConsentFlow;
import consentui.ConsentUpdateFailureListener;
import consentui.ConsentUpdateSuccessListener;

import androidx.core.app.ShareCompat;

import kotlin.jvm.internal.Lambda;

import helpers.AppGlobals;
import com.google.android.play.core.review.ReviewManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import app.sdk.setup.ReviewCompleteListener;

import params.RequestParameters;

import com.google.android.gms.tasks.Task;

import app.prefs.ConstantsHolder;

import kotlin.Unit;

import com.google.android.play.core.review.ReviewManagerFactory;

import app.install.InstallReferrerHelper;


import preferences.PreferenceStore;

import tasks.ConsentManager;
import tasks.ConsentStore;


import utils.PrefsUtils;

public final class OptionAction extends Lambda implements Function1 {
    /**
     * This supplies the activity every branch uses; the Activity passed to handle is only
     * null-checked.
     */
    public final OptionsAdapter adapter;
    /**
     * Fixed per row. OptionsAdapter assigns 0 to 4 in menu order, so the id matches the row
     * position.
     */
    public final int actionId;

    public final void handle(Activity act) {
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(act, "it");
                AppCompatActivity context = adapter.context;
                String chooseOne = context.getString(com.zaldeno.qibla_tracker.R.string.choose_one);
                Intrinsics.checkNotNullExpressionValue(chooseOne, "context.getString(R.string.choose_one)");
                String shareSubject = adapter.context.getString(com.zaldeno.qibla_tracker.R.string.share_subject);
                Intrinsics.checkNotNullExpressionValue(shareSubject, "context.getString(R.string.share_subject)");
                String shareBody = adapter.context.getString(com.zaldeno.qibla_tracker.R.string.share_message);
                Intrinsics.checkNotNullExpressionValue(shareBody, "context.getString(R.string.share_message)");
                Log.d("BAS", "Skip onfocus paywall");
                // Stored before the chooser starts, so the flag is already set by the time the
                // share sheet takes focus.
                PreferenceStore.getInstance(context).putBoolean("skip_onfocus_paywall", true);

                Log.d("BAS", "Trigger share with subject '" + shareSubject + "', message '" + shareBody + "'");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", shareSubject);
                String url = context.getApplicationContext().getPackageName();
                String message = shareBody + "\n\nhttps://play.google.com/store/apps/details?id=" + url + "\n\n";
                ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(context);
                builder.setType("text/plain");
                builder.setSubject(shareSubject);
                builder.setText(message);
                // createChooserIntent wraps the send intent in a system chooser under this title,
                // so the user picks a target each time.
                builder.setChooserTitle(chooseOne);
                Context context2 = context;
                Intent intent2 = builder.createChooserIntent();
                context2.startActivity(intent2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(act, "it");
                AppCompatActivity reviewActivity = adapter.context;
                Intrinsics.checkNotNullParameter(reviewActivity, "activity");
                Log.d("BAS", "Trigger review requested...");
                // The application context is preferred; the activity stands in only when
                // getApplicationContext returns null.
                Context application = reviewActivity.getApplicationContext();
                if (application == null) {
                    application = reviewActivity;
                }

                ReviewManager reviewManager = ReviewManagerFactory.create(application);

                Task request = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(request, "reviewManager.requestReviewFlow()");
                // requestReviewFlow returns at once with a pending task. ReviewCompleteListener
                // receives its result together with the manager and the activity.
                request.addOnCompleteListener(new ReviewCompleteListener(reviewManager, reviewActivity, 0));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(act, "it");
                OptionsAdapter consentAdapter = adapter;
                AppCompatActivity consentActivity = consentAdapter.context;
                // The completion callback is handed to both consent listeners below.
                AdapterCallback onFinished = new AdapterCallback(consentAdapter, 19);
                boolean consentFlowState = ConsentFlow.state;
                Dialog dialog = new Dialog(consentActivity);
                dialog.setContentView(com.zaldeno.qibla_tracker.R.layout.fenteno);
                if (dialog.getWindow() != null) {
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(consentActivity.getColor(com.zaldeno.qibla_tracker.R.color.transparentColor)));
                    // -1 is MATCH_PARENT for both width and height, so the transparent dialog
                    // covers the whole window while consent is reloaded.
                    dialog.getWindow().setLayout(-1, -1);
                }
                // Shown before the reset starts. The same dialog goes to both the success and
                // failure listeners, so either outcome has it available.
                dialog.show();
                // Reset the stored consent so that the consent form is requested again.
                ConsentManager consentManager = AppGlobals.getConsentManager(consentActivity.getBaseContext());
                // Clearing the cached form means a later consent request cannot reuse a form
                // loaded earlier.
                consentManager.formLoader.loadedForm.set(null);
                ConsentStore consentStore = consentManager.store;
                HashSet writtenKeys = consentStore.writtenKeys;
                // Removes every key recorded as written from the backing storage, then empties the
                // record so it starts fresh.
                PrefsUtils.removeAll(consentStore.storage, writtenKeys);
                writtenKeys.clear();
                // apply() writes to disk asynchronously, but the in-memory preferences show the
                // removals at once.
                consentStore.preferences.edit().remove("stored_info").remove("consent_status").remove("consent_type")
                        .remove("privacy_options_requirement_status").remove("is_pub_misconfigured")
                        .remove("written_values").apply();
                // Because the write happens inside a block synchronized on consentManager.lock, it
                // is visible to any thread that reads the flag under the same lock.
                synchronized (consentManager.lock) {
                    consentManager.infoRequested = false;
                }
                RequestParameters parametersBuilder = new RequestParameters();
                // A copy of freshly built default parameters is sent. The success and failure
                // listeners both get the loading dialog and onFinished.
                consentManager.requestConsentUpdate(consentActivity, new RequestParameters(parametersBuilder),
                        new ConsentUpdateSuccessListener(consentManager, consentActivity, dialog, onFinished),
                        new ConsentUpdateFailureListener(dialog, onFinished));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(act, "it");
                // Entitlement is checked when the action runs, not when the OptionsAdapter
                // constructor chose the row label.
                if (InstallReferrerHelper.isEntitled(adapter.context)) {
                    AppCompatActivity activity = adapter.context;
                    Intrinsics.checkNotNullParameter(activity, "activity");

                    String url2 = Intrinsics.stringPlus("https://play.google.com/store/account/subscriptions?sku=no_ads_sub&package=",
                            activity.getApplicationContext().getPackageName());
                    Log.d("BAS", "Trigger manage subscriptions: " + url2);
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse(url2));
                    activity.startActivity(intent3);
                } else {
                    LinkedHashMap placements = FentenoActivity.prefetchedPresentations;
                    AdapterCallback onClose = new AdapterCallback(adapter, 10);
                    Log.d("BAS", "Setting onClose callback for FentenoActivity.");
                    // Stored in a static field before the activity starts, so it is already set
                    // when FentenoActivity reads it.
                    FentenoActivity.onCloseCallback = onClose;
                    Intent intent4 = new Intent(adapter.context, (Class<?>) FentenoActivity.class);
                    // The placement id premium_button travels to the started activity as an intent
                    // extra.
                    intent4.putExtra("placement_id", "premium_button");
                    adapter.context.startActivity(intent4);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(act, "it");
                Activity activity2 = adapter.context;
                String locale = ConstantsHolder.DEFAULT.getSavedLanguage(activity2);
                // A missing saved language becomes an empty string, so the extra is never null.
                if (locale == null) {
                    locale = "";
                }
                Log.d("BAS", "Displaying Privacy Policy");
                Intent intent5 = new Intent(activity2, (Class<?>) PrivacyPolicyActivity.class);
                intent5.putExtra("language", locale);
                activity2.startActivity(intent5);
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be an Activity; the result is always Unit.INSTANCE.
        handle((Activity) argument);
        return Unit.INSTANCE;
    }

    /**
     * super(1) sets the Lambda arity to one argument, matching Function1.
     */
    public OptionAction(OptionsAdapter optionsAdapter, int actionId) {
        super(1);
        this.actionId = actionId;
        this.adapter = optionsAdapter;
    }
}
