/*
 * Connects the ad library's banner callbacks to the compass screen. A successful load runs the
 * onLoaded action. A failure logs the message, hides the banner's AdView, then has the failure
 * handler hide the area around it.
 */
package adhelper;

import android.util.Log;
import android.view.View;

import ads.AdListener;

import app.compass.main.AdFailureHandler;
import app.compass.main.BannerAdLoader;

/**
 * Banner listener: a loaded banner is shown (onLoaded); a failed one is hidden and the failure
 * handler takes the banner area away.
 */
public final class AdListenerImpl extends AdListener {
    public final BannerAdLoader banner;
    public final AdFailureHandler failureHandler;
    public final Runnable onLoaded;

    public AdListenerImpl(BannerAdLoader banner, AdFailureHandler failureHandler, Runnable onLoaded) {
        this.banner = banner;
        this.failureHandler = failureHandler;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded() {
        onLoaded.run();
    }

    @Override
    public void onAdFailedToLoad(String message) {
        Log.e("AppAds", "Banner failed to load: " + message);
        // Only the AdView is hidden here. The container, its parent and the loading text are
        // hidden by onAdFailed.
        banner.adView.setVisibility(View.GONE);
        failureHandler.onAdFailed();
    }
}
