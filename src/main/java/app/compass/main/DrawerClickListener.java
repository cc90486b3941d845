/*
 * Handles three drawer-area clicks on MainActivity, chosen by caseId. For entitled users, cases 0
 * and 1 open the prayer screen or the settings dialog. For other users, they pass a tagged
 * InterstitialDismissAction to showInterstitialAd instead. Any other caseId clears the drawer
 * selection, rebinds the option rows and opens the drawer.
 */
package app.compass.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.qibla_tracker.compass.MainActivity;
import com.zaldeno.qibla_tracker.prayer.PrayerActivity;

import app.databinding.DrawerMainBinding;

import menu.MenuHelper;

import helpers.AppGlobals;

public final class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int caseId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // isEntitled is read at click time, so a change in entitlement applies from the
                // next click on.
                if (mainActivity.isEntitled) {
                    PrayerActivity.DEFAULT_PARAMS.start(mainActivity);
                } else {
                    // Tag 0 marks this path apart from the settings path below, which passes 1
                    // with the same activity.
                    mainActivity.showInterstitialAd(new InterstitialDismissAction(mainActivity, 0));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (mainActivity.isEntitled) {
                    LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "this@MainActivity.layoutInflater");
                    MenuHelper settingsDialog = new MenuHelper(mainActivity, layoutInflater);
                    settingsDialog.show();
                } else {
                    mainActivity.showInterstitialAd(new InterstitialDismissAction(mainActivity, 1));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A value of -1 matches no row bound at position 0 or above, so after the rebind
                // below, OptionsAdapter.onBindViewHolder gives no option row the highlighted
                // background.
                AppGlobals.selectedDrawerPosition = -1;
                RecyclerView.Adapter optionsAdapter = mainActivity.adapter;
                // The activity must have set both fields before this branch runs. Otherwise the
                // helper throws an uninitialized-property exception, and the throw null after it
                // is never reached.
                if (optionsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerOptionsAdapter");
                    throw null;
                }
                optionsAdapter.notifyDataSetChanged();
                DrawerMainBinding drawerMainBinding = mainActivity.binding;
                if (drawerMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DrawerLayout drawerLayout = drawerMainBinding.drawerLayout;
                // START resolves to left or right by layout direction, so the drawer opens from
                // the leading edge in right-to-left locales too.
                drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public DrawerClickListener(MainActivity mainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = mainActivity;
    }
}
