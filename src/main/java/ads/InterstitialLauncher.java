package ads;

import android.app.Activity;

import adhelper.InterstitialAd;
import adhelper.InterstitialAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows an interstitial once the consent step is done and the ad has loaded, then runs onDone when
 * it is closed; onDone also runs when no ad loads.
 */
public final class InterstitialLauncher implements InterstitialAdListener {
    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public final Activity activity;
    public final Function0<Unit> onDone;

    public InterstitialLauncher(Activity activity, Function0<Unit> onDone) {
        this.activity = activity;
        this.onDone = onDone;
        new AdLoader(activity, () -> new InterstitialAd(activity, AD_UNIT_ID).load(this));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.ad.show(activity);
    }

    @Override
    public void onAdDismissed() {
        onDone.invoke();
    }

    @Override
    public void onAdFailedToLoad() {
        onDone.invoke();
    }
}
