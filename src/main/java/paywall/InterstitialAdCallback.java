/*
 * Interstitial ad listener for DeepLinkActivity: a loaded ad is shown on the activity stored with
 * it, while both a failed load and a dismissal send the user to the home screen.
 */
package paywall;

import android.util.Log;

import ads.FullScreenAd;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.core.activity.DeepLinkActivity;

import adhelper.InterstitialAd;
import adhelper.InterstitialAdListener;

public final class InterstitialAdCallback implements InterstitialAdListener {
  public final DeepLinkActivity activity;

  public InterstitialAdCallback(DeepLinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdFailedToLoad() {
    this.activity.openHomeScreen();
  }

  @Override
  public final void onAdDismissed() {
    this.activity.openHomeScreen();
  }

  @Override
  public final void onAdLoaded(InterstitialAd interstitial) {
    Intrinsics.checkNotNullParameter(interstitial, "interstitial");
    FullScreenAd ad = interstitial.ad;
    if (ad != null) {
      ad.show(interstitial.activity);
    } else {
      // With no ad object, nothing is shown and nothing navigates, so this path leaves the user on
      // the current screen.
      Log.d("Nimbus", "Ad is not loaded yet.");
    }
  }
}
