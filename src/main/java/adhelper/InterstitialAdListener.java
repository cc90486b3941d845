/*
 * Receives the three outcomes of InterstitialAd.load. None of them is called when load was given
 * null.
 */
package adhelper;

/**
 * What an interstitial reports: loaded (ready to show), dismissed after showing, or failed to load.
 */
public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdDismissed();

    void onAdFailedToLoad();
}
