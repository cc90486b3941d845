/*
 * Reacts to the outcome of an interstitial ad load for the main screen. Each callback first checks
 * whether the activity is finishing or destroyed, and if so it only logs and returns, so onDone is
 * not invoked. Otherwise a loaded ad is handed to a delayed main-thread task together with the
 * loading dialog. A dismissed or failed ad runs the optional onDone action, and a failed load
 * first dismisses the dialog itself.
 */
package app.compass.main;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zaldeno.qibla_tracker.compass.MainActivity;

import tasks.DelayedAdShow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import adhelper.InterstitialAd;
import adhelper.InterstitialAdListener;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final MainActivity activity;
    public final Dialog loadingDialog;
    public final Function0 onDone;
    public final long startTime;

    public InterstitialAdCallback(MainActivity mainActivity, long j, Dialog dialog, Function0 function0) {
        this.activity = mainActivity;
        this.startTime = j;
        this.loadingDialog = dialog;
        this.onDone = function0;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitial");
        MainActivity mainActivity = this.activity;
        if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
            Log.d("MainActivity", "Activity is finishing or destroyed. Skipping ad display.");
            return;
        }
        // The ad is shown no sooner than 1000 ms after startTime. Loaded after 300 ms, it waits
        // 700 ms. Loaded after 1500 ms, the remainder is -500, and Math.max posts it at once.
        long currentTimeMillis = (long) 1000;
        long currentTimeMillis2 = currentTimeMillis - (System.currentTimeMillis() - this.startTime);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdShow(24, this.loadingDialog, interstitialAd), Math.max(currentTimeMillis2, 0));
    }

    @Override
    public final void onAdDismissed() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            Log.d("MainActivity", "Activity is finishing or destroyed. Skipping ad display.");
            return;
        }
        Log.d("MainActivity", "Ad dismissed.");
        Function0 function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAdFailedToLoad() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            Log.d("MainActivity", "Activity is finishing or destroyed. Skipping ad display.");
            return;
        }
        // Only this path closes the loading dialog here, because no ad task will run to handle it.
        this.loadingDialog.dismiss();
        Log.d("MainActivity", "Ad failed to load.");
        Function0 function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
