/*
 * A no-argument Function0 that fits the onDone slot of the interstitial callbacks, choosing its
 * action by kind. Kind 0 starts the prayer times screen. Any other kind builds and shows the menu
 * from the activity's layout inflater. Both invoke branches run performAction, which does the
 * switching, and invoke always returns Unit.
 */
package app.compass.main;

import android.util.Log;
import android.view.LayoutInflater;

import com.zaldeno.qibla_tracker.compass.MainActivity;
import com.zaldeno.qibla_tracker.prayer.PrayerActivity;

import menu.MenuHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class InterstitialDismissAction extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public InterstitialDismissAction(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                performAction();
                return unitValue;
            default:
                performAction();
                return unitValue;
        }
    }

    public final void performAction() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Log.d("MainActivity", "Interstitial ad was dismissed, start prayer times.");
                PrayerActivity.DEFAULT_PARAMS.start(mainActivity);
                return;
            default:
                // The inflater is fetched when the action runs, so it comes from the activity's
                // state at that moment.
                LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "this@MainActivity.layoutInflater");
                new MenuHelper(mainActivity, layoutInflater).show();
                return;
        }
    }
}
