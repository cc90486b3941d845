/*
 * A Runnable that picks one of two jobs by kind. Kind 0 runs once consent is settled. It requests
 * a banner ad and then preloads an interstitial with no listener. Any other kind animates the
 * compass on the UI thread, as CompassSmoothingTask does with kind 1 after each smoothing tick. It
 * turns the container from the last angle to a new one based on the smoothed heading and the qibla
 * direction.
 */
package app.compass.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.zaldeno.qibla_tracker.compass.MainActivity;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdView;

import consent.ConsentManager;

import kotlin.jvm.internal.Intrinsics;

import adhelper.AdListenerImpl;
import adhelper.InterstitialAd;

import app.databinding.DrawerMainBinding;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Log.d("MainActivity", "Consent given, now load banner!");
                BannerAdLoader bannerAdLoader = new BannerAdLoader(mainActivity);
                AdFailureHandler adFailureHandler = new AdFailureHandler(mainActivity);
                try {
                    AdRequestBuilder adRequestBuilder;
                    // Consent status 3 gets a plain request, and every other status gets the
                    // non-personalized extras.
                    if (ConsentManager.getInstance((Activity) bannerAdLoader.activity).getStatus() == 3) {
                        adRequestBuilder = new AdRequestBuilder();
                    } else {
                        // request non-personalized ads
                        Bundle bundle = new Bundle();
                        bundle.putString("npa", "1");
                        adRequestBuilder = (AdRequestBuilder) new AdRequestBuilder().addExtras(bundle);
                    }
                    AdRequest adRequest = new AdRequest(adRequestBuilder);
                    ((AdView) bannerAdLoader.adView).setAdListener(new AdListenerImpl(bannerAdLoader, adFailureHandler, bannerAdLoader));
                    ((AdView) bannerAdLoader.adView).loadAd(adRequest);
                } catch (Exception e) {
                    // Any exception while building or starting the banner request is logged and
                    // passed to the failure handler, so the screen still reacts as it would to a
                    // failed ad.
                    Log.e("AppAds", "Failed to load ad: " + e.getMessage(), e);
                    e.getMessage();
                    adFailureHandler.onAdFailed();
                }
                // This preload runs whether or not the banner attempt threw.
                new InterstitialAd(mainActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").load(null);
                return;
            default:
                int i2 = CompassSmoothingTask.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                float[] fArr = mainActivity.tempVector;
                // tempVector holds the blended orientation from the last smoothing tick, and its
                // first entry is the azimuth in radians.
                float degrees = (float) Math.toDegrees((double) fArr[0]);
                // The int cast drops the fractional part of the qibla bearing.
                int i3 = (int) mainActivity.qiblaDegree;
                // The container turns by qibla minus heading, so its indicator points at the qibla.
                // Adding 360 keeps the remainder non-negative while heading minus qiblaDegree stays
                // above -360, since Java's % keeps the dividend's sign. Example: -120 - 90 + 360
                // = 150, giving -150.
                float f2 = -(((degrees - ((float) i3)) + ((float) 360)) % ((float) 360));
                float f3 = mainActivity.lastDegree;
                // The angles are in degrees. Pivot type 1 with 0.5 centres the rotation on the
                // container's own middle.
                Animation rotateAnimation = new RotateAnimation(f3, f2, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(250);
                // setFillAfter keeps the container at the end angle once the 250 ms animation
                // finishes.
                rotateAnimation.setFillAfter(true);
                DrawerMainBinding drawerMainBinding = mainActivity.binding;
                if (drawerMainBinding != null) {
                    drawerMainBinding.compassContainer.startAnimation(rotateAnimation);
                    // Storing the end angle makes the next animation start where this one stopped.
                    mainActivity.lastDegree = f2;
                    return;
                }
                // Without a binding nothing animates, lastDegree stays as it was, and the call
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
