/*
 * Follows the interstitial deep link through DeepLinkActivity. An unentitled user sees an ad
 * dialog first and reaches MainActivity only after closing it. An entitled user, marked in
 * PreferenceStore, goes straight to MainActivity with no dialog. In both cases the link activity
 * finishes.
 */
package com.zaldeno.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zaldeno.qibla_tracker.compass.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import preferences.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkInterstitialTest {

    @Test
    public void interstitialLinkShowsAnAdThenTheHomeScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("qiblatracker://open/interstitial"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // The ad dialog is shown from queued work, so the queue is idled before looking for it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Nothing is started while the ad is up; home is reached only from the close button.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ad.findViewById(android.R.id.closeButton).performClick();
        // Idled again so that the work posted by the close click, which starts home, runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEntitledUserFollowingTheLinkGoesHomeWithoutAnAd() {
        // What a purchase stores (FentenoDispatchLambda).
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("is_entitled", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("qiblatracker://open/interstitial"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog at all is shown in this test, so the latest one stays null.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
