/*
 * Starts an interstitial ad load for the main activity when run, wiring in an
 * InterstitialAdCallback that carries the start time, loading dialog and onDone action. The
 * callback's 1000 ms minimum counts from the startTime passed in, so time spent before run is
 * included.
 */
package app.compass.main;

import android.app.Dialog;
import android.util.Log;


import com.zaldeno.qibla_tracker.compass.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import adhelper.InterstitialAd;

public final class InterstitialLoadRunnable implements Runnable {
    public final MainActivity activity;
    public final Dialog loadingDialog;
    public final Function0 onDone;
    public final long startTime;

    public InterstitialLoadRunnable(MainActivity mainActivity, long j, Dialog dialog, Function0 function0) {
        this.activity = mainActivity;
        this.startTime = j;
        this.loadingDialog = dialog;
        this.onDone = function0;
    }

    @Override
    public final void run() {
        long j = this.startTime;
        Function0 function0 = this.onDone;
        MainActivity mainActivity = this.activity;
        // A null activity or dialog throws here, before any load begins.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Dialog dialog = this.loadingDialog;
        Intrinsics.checkNotNullParameter(dialog, "$adsLoadingDialog");
        Log.d("MainActivity", "Attempt to load interstitial ad");
        new InterstitialAd(mainActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").load(new InterstitialAdCallback(mainActivity, j, dialog, function0));
    }
}
