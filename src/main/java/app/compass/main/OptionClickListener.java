package app.compass.main;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.zaldeno.qibla_tracker.prayer.PrayerActivity;

import databinding.PrayerSettingsBinding;

import dialogs.ComponentHolder;

import helpers.AppGlobals;

import io.fenteno.models.PLYPlan;
import io.fenteno.views.subscriptions.PLYSubscriptionDetailFragment;
import io.fenteno.views.subscriptions.tv.PLYSubscriptionDetailTvFragment;

import prefs.SettingsSavedListener;
import prefs.SettingsStore;

/**
 * Shared click handler where caseId decides how receiver, argument and extra are cast. Each
 * construction must pass the types that its case expects.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int caseId;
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
        Object receiverObject = this.receiver;
        // Any caseId other than 0, 1 or 2 falls to the default branch, which casts receiver to a
        // ViewHolder.
        switch (i) {
            case 0: {
                RecyclerView.ViewHolder holder = (OptionViewHolder) receiverObject;
                MenuItem menuItem = (MenuItem) argumentObject;
                OptionsAdapter optionsAdapter = (OptionsAdapter) extraObject;
                NullChecks.checkNotNullParameter(holder, "this$0");
                NullChecks.checkNotNullParameter(menuItem, "$menuItem");
                NullChecks.checkNotNullParameter(optionsAdapter, "this$1");
                // The position is stored before the action runs and before the rebind, so
                // onBindViewHolder highlights this row. getAdapterPosition can return -1 while the
                // holder is mid-layout.
                AppGlobals.selectedDrawerPosition = holder.getAdapterPosition();
                menuItem.action.invoke(optionsAdapter.context);
                // Rebinds every row so the previously highlighted one loses its background.
                optionsAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ComponentHolder settingsDialog = (ComponentHolder) receiverObject;
                PrayerSettingsBinding binding = (PrayerSettingsBinding) argumentObject;
                Dialog dialog = (Dialog) extraObject;
                NullChecks.checkNotNullParameter(settingsDialog, "this$0");
                NullChecks.checkNotNullParameter(binding, "$binding");
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                // Spinner positions are saved as indexes, not labels. Each getClass() call only
                // forces a null check on extras before the static save.
                SettingsStore timeFormatStore = (SettingsStore) settingsDialog.extras;
                Integer timeFormat = binding.timeFormatSpinner.getSelectedItemPosition();
                timeFormatStore.getClass();
                SettingsStore.saveSetting(timeFormat, "TIME_FORMAT");
                SettingsStore calcMethodStore = (SettingsStore) settingsDialog.extras;
                Integer calcMethod = binding.calcMethodSpinner.getSelectedItemPosition();
                calcMethodStore.getClass();
                SettingsStore.saveSetting(calcMethod, "CALC_METHOD");
                SettingsStore juristicStore = (SettingsStore) settingsDialog.extras;
                Integer juristic = binding.juristicSpinner.getSelectedItemPosition();
                juristicStore.getClass();
                SettingsStore.saveSetting(juristic, "JURISTIC");
                SettingsStore highLatsStore = (SettingsStore) settingsDialog.extras;
                Integer highLats = binding.highLatsSpinner.getSelectedItemPosition();
                highLatsStore.getClass();
                SettingsStore.saveSetting(highLats, "HIGH_LATS");
                // All four settings are already saved if this throws; only the notify and the
                // dismiss are skipped.
                SettingsSavedListener listener = (SettingsSavedListener) settingsDialog.primary;
                if (listener == null) {
                    NullChecks.throwUninitializedPropertyAccessException("_settingsSavedListener");
                    throw null;
                }
                ((PrayerActivity) listener).onSettingsSaved();
                // Dismiss comes last, so the dialog stays open if a save or the notify throws.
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
