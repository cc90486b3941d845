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

import checks.NullChecks;

import com.zaldeno.core.activity.PrivacyPolicyActivity;
import com.zaldeno.core.activity.FentenoActivity;

import compat.CompatActivity;

import consentui.ConsentFlow;
import consentui.ConsentUpdateFailureListener;
import consentui.ConsentUpdateSuccessListener;

import dialogs.ComponentHolder;

import functions.FunctionBase;

import helpers.AppGlobals;
import helpers.ReviewFlowHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import launch.ReviewFlowListener;

import params.RequestParameters;

import pending.PendingTask;

import prefs.LanguageHelper;

import results.UnitValue;

import review.ReviewClient;

import sdk.Entitlements;

import share.StreamMigration;

import storage.PreferenceStore;

import tasks.ConsentManager;
import tasks.ConsentStore;

import text.StringUtils;

import utils.PrefsUtils;

/**
 * Action behind each drawer item. actionId 0 to 3 select share, review, consent reset and premium
 * or subscriptions, and any other value opens the privacy policy. The Activity argument is only
 * null-checked; every branch uses adapter.context.
 */
public final class OptionAction extends FunctionBase implements Function1 {
    public final OptionsAdapter adapter;
    public final int actionId;

    public final void handle(Activity act) {
        switch (actionId) {
            case 0:
                NullChecks.checkNotNullParameter(act, "it");
                CompatActivity context = adapter.context;
                String chooseOne = context.getString(com.zaldeno.qibla_tracker.R.string.choose_one);
                NullChecks.checkNotNullExpressionValue(chooseOne, "context.getString(R.string.choose_one)");
                String shareSubject = adapter.context.getString(com.zaldeno.qibla_tracker.R.string.share_subject);
                NullChecks.checkNotNullExpressionValue(shareSubject, "context.getString(R.string.share_subject)");
                String shareBody = adapter.context.getString(com.zaldeno.qibla_tracker.R.string.share_message);
                NullChecks.checkNotNullExpressionValue(shareBody, "context.getString(R.string.share_message)");
                Log.d("BAS", "Skip onfocus paywall");
                // Persisted before the chooser starts, so code reading this key on focus already
                // sees true.
                PreferenceStore.getInstance(context).putBoolean("skip_onfocus_paywall", true);

                Log.d("BAS", "Trigger share with subject '" + shareSubject + "', message '" + shareBody + "'");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", shareSubject);
                String url = context.getApplicationContext().getPackageName();
                // With package "a.b" the text becomes the share body, then "\n\n", then the
                // details URL ending in "id=a.b", then "\n\n".
                String message = shareBody + "\n\nhttps://play.google.com/store/apps/details?id=" + url + "\n\n";
                ComponentHolder builder = new ComponentHolder(context, 2);
                ((Intent) builder.primary).setType("text/plain");
                ((Intent) builder.primary).putExtra("android.intent.extra.SUBJECT", shareSubject);
                ((Intent) builder.primary).putExtra("android.intent.extra.TEXT", (CharSequence) message);
                builder.label = chooseOne;
                Context context2 = (Context) builder.context;
                // Each recipient list is merged into its extra and then nulled, so a second pass
                // does not add it again.
                ArrayList arrayList = (ArrayList) builder.toAddresses;
                if (arrayList != null) {
                    builder.combineArrayExtra("android.intent.extra.EMAIL", arrayList);
                    builder.toAddresses = null;
                }
                ArrayList arrayList2 = (ArrayList) builder.ccAddresses;
                if (arrayList2 != null) {
                    builder.combineArrayExtra("android.intent.extra.CC", arrayList2);
                    builder.ccAddresses = null;
                }
                ArrayList arrayList3 = (ArrayList) builder.extras;
                if (arrayList3 != null) {
                    builder.combineArrayExtra("android.intent.extra.BCC", arrayList3);
                    builder.extras = null;
                }
                ArrayList arrayList4 = (ArrayList) builder.streams;
                // A null or one-element stream list takes the SEND path; only two or more streams
                // use SEND_MULTIPLE.
                boolean multiple = arrayList4 != null && arrayList4.size() > 1;
                boolean single = !multiple;
                if (single) {
                    ((Intent) builder.primary).setAction("android.intent.action.SEND");
                    ArrayList arrayList5 = (ArrayList) builder.streams;
                    if (arrayList5 != null && !arrayList5.isEmpty()) {
                        Parcelable stream = (Parcelable) ((ArrayList) builder.streams).get(0);
                        ((Intent) builder.primary).putExtra("android.intent.extra.STREAM", stream);
                        StreamMigration.migrateToClipData((Intent) builder.primary, (ArrayList) builder.streams);
                    } else {
                        ((Intent) builder.primary).removeExtra("android.intent.extra.STREAM");
                        ((Intent) builder.primary).setClipData(null);
                        ((Intent) builder.primary).setFlags(((Intent) builder.primary).getFlags() & (-2));
                    }
                } else {
                    ((Intent) builder.primary).setAction("android.intent.action.SEND_MULTIPLE");
                    ((Intent) builder.primary).putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) builder.streams);
                    StreamMigration.migrateToClipData((Intent) builder.primary, (ArrayList) builder.streams);
                }
                // The chooser is started through builder.context with the choose_one title.
                Intent intent2 = Intent.createChooser((Intent) builder.primary, (CharSequence) builder.label);
                context2.startActivity(intent2);
                return;
            case 1:
                NullChecks.checkNotNullParameter(act, "it");
                CompatActivity reviewActivity = adapter.context;
                NullChecks.checkNotNullParameter(reviewActivity, "activity");
                Log.d("BAS", "Trigger review requested...");
                // Falls back to the activity itself when there is no application context.
                Context application = reviewActivity.getApplicationContext();
                if (application == null) {
                    application = reviewActivity;
                }

                ReviewFlowHelper reviewManager = new ReviewFlowHelper(new ReviewClient(application));

                PendingTask request = reviewManager.requestReviewFlow();
                NullChecks.checkNotNullExpressionValue(request, "reviewManager.requestReviewFlow()");
                // The review continues asynchronously in ReviewFlowListener after the request
                // completes; this returns at once.
                request.addOnCompleteListener(new ReviewFlowListener(reviewManager, reviewActivity, 0));
                return;
            case 2:
                NullChecks.checkNotNullParameter(act, "it");
                OptionsAdapter consentAdapter = adapter;
                CompatActivity consentActivity = consentAdapter.context;
                androidx.activity.d_2 onFinished = new androidx.activity.d_2(consentAdapter, 19);
                boolean consentFlowState = ConsentFlow.state;
                // Full-screen transparent dialog (-1 is MATCH_PARENT) shown during the reset and
                // re-request. Both result listeners receive it.
                Dialog dialog = new Dialog(consentActivity);
                dialog.setContentView(com.zaldeno.qibla_tracker.R.layout.fenteno);
                if (dialog.getWindow() != null) {
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(consentActivity.getColor(com.zaldeno.qibla_tracker.R.color.transparentColor)));
                    dialog.getWindow().setLayout(-1, -1);
                }
                dialog.show();
                // Reset the stored consent so that the consent form is requested again.
                ConsentManager consentManager = AppGlobals.getConsentManager(consentActivity.getBaseContext());
                // Drops the loaded form reference before the stored consent is wiped.
                consentManager.formLoader.loadedForm.set(null);
                ConsentStore consentStore = consentManager.store;
                HashSet writtenKeys = consentStore.writtenKeys;
                // Keys listed in writtenKeys are removed from storage first, then the set is
                // cleared so later writes start empty.
                PrefsUtils.removeAll(consentStore.storage, writtenKeys);
                writtenKeys.clear();
                consentStore.preferences.edit().remove("stored_info").remove("consent_status").remove("consent_type")
                        .remove("privacy_options_requirement_status").remove("is_pub_misconfigured")
                        .remove("written_values").apply();
                // Reset under the manager's lock so other threads see false before the new request
                // starts.
                synchronized (consentManager.lock) {
                    consentManager.infoRequested = false;
                }
                RequestParameters parametersBuilder = new RequestParameters();
                // onFinished goes to both listeners, so it is reachable on success and on failure.
                consentManager.requestConsentUpdate(consentActivity, new RequestParameters(parametersBuilder),
                        new ConsentUpdateSuccessListener(consentManager, consentActivity, dialog, onFinished),
                        new ConsentUpdateFailureListener(dialog, onFinished));
                return;
            case 3:
                NullChecks.checkNotNullParameter(act, "it");
                // Entitlement is checked at click time, but the menu title was fixed when the
                // adapter was built, so the two can disagree.
                if (Entitlements.isEntitled(adapter.context)) {
                    CompatActivity activity = adapter.context;
                    NullChecks.checkNotNullParameter(activity, "activity");

                    String url2 = StringUtils.concat("https://play.google.com/store/account/subscriptions?sku=no_ads_sub&package=",
                            activity.getApplicationContext().getPackageName());
                    Log.d("BAS", "Trigger manage subscriptions: " + url2);
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse(url2));
                    activity.startActivity(intent3);
                } else {
                    LinkedHashMap placements = FentenoActivity.placementCache;
                    AdapterCallback onClose = new AdapterCallback(adapter, 10);
                    Log.d("BAS", "Setting onClose callback for FentenoActivity.");
                    // Stored in a static field before the activity starts, so it is already set
                    // when FentenoActivity reads it.
                    FentenoActivity.onCloseCallback = onClose;
                    Intent intent4 = new Intent(adapter.context, (Class<?>) FentenoActivity.class);
                    intent4.putExtra("placement_id", "premium_button");
                    adapter.context.startActivity(intent4);
                }
                return;
            default:
                NullChecks.checkNotNullParameter(act, "it");
                Activity activity2 = adapter.context;
                String locale = LanguageHelper.INSTANCE.getLanguage(activity2);
                // A null language becomes "" so the extra is always present.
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
        // The argument must be an Activity; the result is always UnitValue.INSTANCE.
        handle((Activity) argument);
        return UnitValue.INSTANCE;
    }

    public OptionAction(OptionsAdapter optionsAdapter, int actionId) {
        super(1);
        this.actionId = actionId;
        this.adapter = optionsAdapter;
    }
}
