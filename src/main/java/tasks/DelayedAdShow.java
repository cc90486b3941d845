/*
 * A Runnable that dismisses the loading dialog first, so the dialog is gone by the time the
 * interstitial is shown on the activity held with it.
 */
package tasks;

import android.app.Dialog;

import adhelper.InterstitialAd;

/**
 * Posted once a loaded interstitial may be shown: the loading dialog closes and the ad shows.
 */
public final class DelayedAdShow implements Runnable {
    public final int kind;
    public final Dialog dialog;
    public final InterstitialAd interstitialAd;

    public DelayedAdShow(int kind, Dialog dialog, InterstitialAd interstitialAd) {
        this.kind = kind;
        this.dialog = dialog;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void run() {
        dialog.dismiss();
        interstitialAd.ad.show(interstitialAd.activity);
    }
}
