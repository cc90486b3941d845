/*
 * Loads one full-screen ad for an activity and ad unit, using a fresh default request for each
 * load. On success the ad is kept in the ad field, and it is given a content callback that clears
 * the field again, so ad is null before any load and after that callback runs. Every listener call
 * is guarded, so passing null just preloads.
 */
package adhelper;

import android.app.Activity;
import android.util.Log;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.FullScreenAd;

/**
 * The app's interstitial: loads one full-screen ad for the activity and reports to the listener
 * (which may be null for a plain preload). Once loaded, the ad is in {@code ad}; show it with
 * {@code ad.show(activity)}.
 */
public final class InterstitialAd {
    public final Activity activity;
    public final String adUnitId;
    public FullScreenAd ad;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load(InterstitialAdListener listener) {
        FullScreenAd.load(activity, adUnitId, new AdRequest(new AdRequestBuilder()), new FullScreenAd.LoadCallback() {
            @Override
            public void onAdLoaded(FullScreenAd loaded) {
                ad = loaded;
                loaded.setContentCallback(() -> {
                    ad = null;
                    if (listener != null) listener.onAdDismissed();
                });
                // The field is set and the callback attached before the listener hears of the
                // load, so a listener that shows the ad at once finds it ready.
                if (listener != null) listener.onAdLoaded(InterstitialAd.this);
            }

            @Override
            public void onAdFailedToLoad(String message) {
                Log.d("AppAds", "Interstitial failed to load: " + message);
                if (listener != null) listener.onAdFailedToLoad();
            }
        });
    }
}
