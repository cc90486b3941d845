/*
 * Exercises each row of the compass screen's side drawer on a Robolectric-hosted MainActivity,
 * plus the hamburger button that opens the drawer. Every test calls open, which starts the screen
 * through CompassScreen.start with an entitlement flag, and then drives a row by its adapter
 * position through clickDrawerRow. Results are read from the started intent, logged messages, the
 * latest dialog or stored preferences. The @After hook destroys whichever screen the test opened.
 */
package app.compass.main;

import static app.compass.main.CompassScreen.clickDrawerRow;
import static app.compass.main.CompassScreen.idle;
import static app.compass.main.CompassScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;

import com.zaldeno.core.activity.FentenoActivity;
import com.zaldeno.core.activity.PrivacyPolicyActivity;
import com.zaldeno.qibla_tracker.R;
import com.zaldeno.qibla_tracker.compass.MainActivity;

import helpers.AppGlobals;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import preferences.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {
    /**
     * Set by open and read by close, so every test must call open before it ends; otherwise close
     * dereferences null.
     */
    private ActivityController<MainActivity> controller;

    /**
     * The entitled flag is handed to CompassScreen.start, and the screen is built from it; only
     * row 3 shown here behaves differently for the two values.
     */
    private MainActivity open(boolean entitled) {
        controller = start(entitled);
        return controller.get();
    }

    @After
    public void close() {
        // Runs the rest of the lifecycle so that no screen outlives its test.
        controller.pause().stop().destroy();
    }

    @Test
    public void hamburgerOpensTheDrawer() {
        MainActivity activity = open(false);
        activity.binding.btnNav.performClick();
        // Robolectric draws no frames, so each frame's computeScroll is run here to let the drawer slide.
        for (int frame = 0; frame < 60; frame++) {
            activity.binding.drawerLayout.computeScroll();
            // 60 frames of 16 ms each give the slide animation about 960 ms of simulated time,
            // which is enough for isDrawerOpen to become true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareOpensATextChooser() {
        MainActivity activity = open(false);
        // Rows are addressed by position: 0 share, 1 rate, 2 revoke consent, 3 premium or manage
        // subscription, 4 privacy policy. Reordering the drawer breaks these tests.
        clickDrawerRow(activity, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.zaldeno.qibla_tracker"));
        // The share row also sets skip_onfocus_paywall, the flag that AppLifecycleObserverTest
        // shows suppressing one on-focus paywall on the next return.
        assertTrue(PreferenceStore.getInstance(activity).preferences.getBoolean("skip_onfocus_paywall", false));
    }

    @Test
    public void rateCarriesOnWhenReviewIsUnavailable() {
        MainActivity activity = open(false);
        clickDrawerRow(activity, 1);
        idle();
        // The review service cannot be reached under Robolectric, so the flow logs under tag BAS
        // instead, and the screen must stay open.
        assertTrue(ShadowLog.getLogsForTag("BAS").stream().anyMatch(l -> l.msg.startsWith("In-app review is not available")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void revokeConsentAsksAgainAndClosesItsDialog() {
        MainActivity activity = open(false);
        clickDrawerRow(activity, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is open right after the click; letting queued work run is what dismisses it.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(-1, AppGlobals.selectedDrawerPosition);
    }

    @Test
    public void premiumOpensThePaywallForAUserWhoIsNotEntitled() {
        MainActivity activity = open(false);
        clickDrawerRow(activity, 3);
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(FentenoActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("premium_button", paywall.getStringExtra("placement_id"));
    }

    @Test
    public void manageSubscriptionOpensTheStoreForAnEntitledUser() {
        // With entitled true, the same position 3 opens the store's subscription page instead of
        // the paywall.
        MainActivity activity = open(true);
        clickDrawerRow(activity, 3);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=no_ads_sub&package=com.zaldeno.qibla_tracker",
                store.getDataString());
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() {
        MainActivity activity = open(false);
        clickDrawerRow(activity, 4);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        // Builds the policy screen from the intent that the row produced, so the check covers the
        // extras the drawer passes; the expected lang is en.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
        assertEquals("https://api.policy-docs.example/api/privacy?package_name=com.zaldeno.qibla_tracker&lang=en",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
