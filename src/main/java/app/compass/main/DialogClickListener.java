/*
 * Routes clicks from several screens through one View.OnClickListener, picking the behaviour by
 * caseId and casting receiver and argument to the types that case expects. Case 0 records that the
 * usage dialog was seen, requests an interstitial ad and closes the dialog. Case 1 closes a
 * permission rationale dialog and resumes its permission chain. The remaining cases hand the click
 * to subscription list and detail handlers. If caseId is paired with the wrong receiver or
 * argument types, the failure is a ClassCastException at click time, not at construction.
 */
package app.compass.main;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import requests.PermissionChainStep;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.qibla_tracker.compass.MainActivity;

import io.fenteno.models.PLYSubscriptionData;
import io.fenteno.views.subscriptions.PLYSubscriptionsFragment;
import io.fenteno.views.subscriptions.tv.PLYSubscriptionCancellationTvFragment;
import io.fenteno.views.subscriptions.tv.PLYSubscriptionDetailTvFragment;
import io.fenteno.views.subscriptions.tv.PLYSubscriptionsTvFragment;

import rationale.RationaleDialog;

import preferences.PrayerPreferences;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Its meaning and type depend on caseId: the activity, dialog, adapter or view holder whose
     * handler runs.
     */
    public final Object receiver;
    public final Object argument;
    public final int caseId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any caseId outside 0 to 4, such as 5, falls to the default branch.
        int i = this.caseId;
        Object argumentObject = this.argument;
        Object receiverObject = this.receiver;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) receiverObject;
                Dialog dialog = (Dialog) argumentObject;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                PrayerPreferences prayerPreferences = PrayerPreferences.getInstance(mainActivity);
                // The editor is created lazily and kept on the preferences object; null here means
                // no edit is pending.
                if (prayerPreferences.editor == null) {
                    prayerPreferences.editor = prayerPreferences.preferences.edit();
                }
                prayerPreferences.editor.putBoolean("usage_displayed", true);
                SharedPreferences.Editor editor = prayerPreferences.editor;
                if (editor != null) {
                    // commit() writes synchronously, so the flag is stored before the ad is
                    // requested. Nulling the editor afterwards makes the next write start a fresh
                    // edit.
                    editor.commit();
                    prayerPreferences.editor = null;
                }
                // Null gives the ad no follow-up action, unlike the drawer clicks, which pass an
                // InterstitialDismissAction.
                mainActivity.showInterstitialAd(null);
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = (RationaleDialog) receiverObject;
                PermissionChainStep chainTask = (PermissionChainStep) argumentObject;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                // The dialog is dismissed first, so it is already closed when the chain moves to
                // its next step.
                dialog.dismiss();
                chainTask.proceed();
                return;
            }
            case 2:
                PLYSubscriptionsFragment.Adapter.a((PLYSubscriptionsFragment.Adapter) receiverObject, (PLYSubscriptionData) argumentObject, view);
                return;
            case 3:
                PLYSubscriptionCancellationTvFragment.ReasonAdapter.b((PLYSubscriptionCancellationTvFragment.ReasonAdapter) receiverObject,
                        (PLYSubscriptionCancellationTvFragment.HolderReason) argumentObject, view);
                return;
            case 4:
                PLYSubscriptionDetailTvFragment.DetailAdapter.b((RecyclerView.ViewHolder) receiverObject,
                        (PLYSubscriptionDetailTvFragment.DetailAdapter) argumentObject, view);
                return;
            default:
                PLYSubscriptionsTvFragment.Adapter.a((PLYSubscriptionsTvFragment.Adapter) receiverObject, (PLYSubscriptionData) argumentObject,
                        view);
                return;
        }
    }

    /**
     * Arguments are stored as given; nothing checks their types until onClick casts them.
     */
    public DialogClickListener(int caseId, Object receiver, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }
}
