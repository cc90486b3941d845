/*
 * Robolectric tests for the compass screen's ads. They cover the banner being shown, hidden or
 * failing depending on entitlement, and interstitials standing in front of the prayer-times and
 * prayer-settings actions for users who are not entitled. Each test opens the screen through
 * CompassScreen.start, and close() tears the activity down afterwards.
 */
package app.compass.main;

import static app.compass.main.CompassScreen.idle;
import static app.compass.main.CompassScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ads.AdView;

import com.zaldeno.qibla_tracker.compass.MainActivity;
import com.zaldeno.qibla_tracker.prayer.PrayerActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CompassAdsTest {
    /**
     * Set by open(). close() assumes that every test called it.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity open(boolean entitled) {
        controller = start(entitled);
        return controller.get();
    }

    @After
    public void close() {
        // Runs the activity through pause, stop and destroy, so no instance carries over into the
        // next test.
        controller.pause().stop().destroy();
    }

    /** Waits out the loading dialog's minimum second; the interstitial shows, and its close button is tapped. */
    private static Dialog closeInterstitial() {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Advances the main looper's clock by one second so the delayed show runs. That closes the
        // loading dialog and makes the interstitial the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        // idle() then drains the work that the ad's closing queued on the main looper.
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
        return ad;
    }

    @Test
    public void bannerLoadsForAUserWhoIsNotEntitled() {
        MainActivity activity = open(false);
        // The container's parent is the banner area whose visibility the screen toggles.
        View area = (View) activity.binding.adBannerContainer.getParent();
        assertEquals(View.VISIBLE, area.getVisibility());
        AdView banner = (AdView) activity.binding.adBannerContainer.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.binding.txtLoadingAdvertisement.getVisibility());
    }

    @Test
    public void entitledUserSeesNoBanner() {
        MainActivity activity = open(true);
        // Idles before the checks, so any pending banner work has run and still left the container
        // empty.
        idle();
        assertEquals(View.GONE, activity.binding.adBannerContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.txtLoadingAdvertisement.getVisibility());
        assertEquals(0, activity.binding.adBannerContainer.getChildCount());
    }

    @Test
    public void failedBannerHidesTheBannerArea() {
        // Must come before open(), because the banner loads while the activity is being built.
        AdView.failNextLoad();
        MainActivity activity = open(false);
        idle();
        assertEquals(View.GONE, ((View) activity.binding.adBannerContainer.getParent()).getVisibility());
    }

    @Test
    public void prayerTimesOpenAfterAnInterstitial() {
        MainActivity activity = open(false);
        idle();
        activity.binding.tvPrayerTimes.performClick();
        // The click alone starts no activity, and the start waits until the interstitial is
        // closed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        closeInterstitial();
        assertEquals(PrayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prayerTimesOpenStraightAwayForAnEntitledUser() {
        MainActivity activity = open(true);
        activity.binding.tvPrayerTimes.performClick();
        // No idle() is needed here: for an entitled user the start is already recorded right after
        // the click.
        assertEquals(PrayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void innerPointerOpensThePrayerSettingsAfterAnInterstitial() {
        MainActivity activity = open(false);
        idle();
        activity.binding.pointerInner.performClick();
        Dialog ad = closeInterstitial();
        // Once the ad has closed, the latest dialog is the prayer settings, a different dialog
        // from the ad.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertNotSame(ad, settings);
        assertTrue(settings.isShowing());
    }
}
