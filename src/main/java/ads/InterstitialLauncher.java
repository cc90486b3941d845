/*
 * Decides, while it is being built, whether a deep link gets an interstitial. An entitled install
 * runs onDone at once and stops. Otherwise the consent step runs first, and then one interstitial
 * is loaded with an InterstitialAdCallback as its listener; that callback decides what follows a
 * load, a dismissal or a failure.
 */
package ads;

import adhelper.InterstitialAd;

import app.install.InstallReferrerHelper;

import com.zaldeno.core.activity.DeepLinkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import paywall.InterstitialAdCallback;

/**
 * A deep link's interstitial: once the consent step is done it loads one, and the link's callback
 * (InterstitialAdCallback) shows it when ready and goes on to the home screen when it is closed or
 * none loads. onDone is what the link does then; an entitled user gets no ad and goes on at once.
 */
public final class InterstitialLauncher {
    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public final DeepLinkActivity activity;
    public final Function0<Unit> onDone;

    public InterstitialLauncher(DeepLinkActivity activity, Function0<Unit> onDone) {
        this.activity = activity;
        this.onDone = onDone;
        if (InstallReferrerHelper.isEntitled(activity)) {
            onDone.invoke();
            // Without this return an entitled user would also go through the consent step and an
            // ad load.
            return;
        }
        new AdLoader(activity, () -> new InterstitialAd(activity, AD_UNIT_ID).load(new InterstitialAdCallback(activity)));
    }
}
