/*
 * Creates the banner's AdView and, while being built, makes it the only child of the banner
 * container. run is the load callback: it hides the loading text and shows the AdView.
 */
package app.compass.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ads.AdView;

import com.zaldeno.qibla_tracker.R;

/**
 * The compass screen's banner: its AdView goes into the banner container (admob_banner_container).
 * When it has loaded (run), the loading text gives way to the ad.
 */
public final class BannerAdLoader implements Runnable {
    public final Activity activity;
    public final AdView adView;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
        this.adView = new AdView(activity);
        ViewGroup container = activity.findViewById(R.id.admob_banner_container);
        // Clearing the container first stops a re-created loader from adding a second AdView
        // beside an old one.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void run() {
        activity.findViewById(R.id.txt_loading_advertisement).setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);
    }
}
