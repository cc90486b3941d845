/*
 * Dispatches clicks whose handler needs up to three captured objects; caseId fixes how receiver,
 * argument and extra are cast. Case 0 runs a drawer option: it marks the clicked row as selected,
 * invokes that row's action with the adapter's activity and rebinds the list so the highlight
 * moves. Case 1 saves the four prayer-setting spinners and closes the settings dialog. The other
 * cases forward to subscription detail handlers.
 */
package app.compass.main;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import databinding.PrayerSettingsBinding;

import menu.MenuHelper;

import helpers.AppGlobals;

import io.fenteno.models.PLYPlan;
import io.fenteno.views.subscriptions.PLYSubscriptionDetailFragment;
import io.fenteno.views.subscriptions.tv.PLYSubscriptionDetailTvFragment;

import app.prefs.SharedHelper;

import prefs.SettingsSavedListener;

public final class OptionClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * By case this is the option row holder, the settings dialog helper, a view or a view holder.
     */
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public OptionClickListener(Object receiver, Object argument, Object extra, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        Object extraObject = this.extra;
        Object argumentObject = this.argument;
        // Any caseId other than 0, 1 or 2 takes the default branch.
        Object receiverObject = this.receiver;
        switch (i) {
            case 0: {
                RecyclerView.ViewHolder holder = (OptionViewHolder) receiverObject;
                MenuItem menuItem = (MenuItem) argumentObject;
                OptionsAdapter optionsAdapter = (OptionsAdapter) extraObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsAdapter, "this$1");
                // A tap on the third row stores 2, which onBindViewHolder then matches to paint
                // that row's background.
                AppGlobals.selectedDrawerPosition = holder.getAdapterPosition();
                // optionsAdapter.context is an AppCompatActivity, so it satisfies the Activity
                // cast in OptionAction.invoke.
                menuItem.action.invoke(optionsAdapter.context);
                // Rebinds every row, so the old highlight clears and the new one appears.
                optionsAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                MenuHelper settingsDialog = (MenuHelper) receiverObject;
                PrayerSettingsBinding binding = (PrayerSettingsBinding) argumentObject;
                Dialog dialog = (Dialog) extraObject;
                Intrinsics.checkNotNullParameter(settingsDialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Spinner positions are saved as indexes, not labels. Each getClass() call only
                // forces a null check on the dialog's store before the static save.
                SharedHelper timeFormatStore = settingsDialog.utils;
                // Example: choosing the second entry of the time format spinner stores 1 under
                // TIME_FORMAT.
                Integer timeFormat = binding.timeFormatSpinner.getSelectedItemPosition();
                timeFormatStore.getClass();
                SharedHelper.setField(timeFormat, "TIME_FORMAT");
                SharedHelper calcMethodStore = settingsDialog.utils;
                Integer calcMethod = binding.calcMethodSpinner.getSelectedItemPosition();
                calcMethodStore.getClass();
                SharedHelper.setField(calcMethod, "CALC_METHOD");
                SharedHelper juristicStore = settingsDialog.utils;
                Integer juristic = binding.juristicSpinner.getSelectedItemPosition();
                juristicStore.getClass();
                SharedHelper.setField(juristic, "JURISTIC");
                SharedHelper highLatsStore = settingsDialog.utils;
                Integer highLats = binding.highLatsSpinner.getSelectedItemPosition();
                highLatsStore.getClass();
                SharedHelper.setField(highLats, "HIGH_LATS");
                // Opened from the compass screen the dialog has no listener; the settings are saved all
                // the same.
                SettingsSavedListener listener = settingsDialog.listener;
                // Called only after all four setField calls and before the dialog closes.
                if (listener != null) {
                    listener.onSettingsSaved();
                }
                // The dialog closes whether or not a listener was set.
                dialog.dismiss();
                return;
            }
            case 2:
                PLYSubscriptionDetailFragment.l((View) receiverObject, (PLYPlan) argumentObject, (PLYSubscriptionDetailFragment) extraObject, view);
                return;
            default:
                PLYSubscriptionDetailTvFragment.DetailAdapter.d((RecyclerView.ViewHolder) receiverObject,
                        (PLYSubscriptionDetailTvFragment.DetailAdapter) argumentObject, (PLYPlan) extraObject, view);
                return;
        }
    }
}
