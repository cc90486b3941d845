/*
 * Drives the paywall activity, FentenoActivity, against the fake Fenteno SDK, whose store answer
 * and placement types are static and set per test. The helpers paywall, click and purchaseEvents
 * build a paywall for a placement, press one of its buttons by label, and count the purchase
 * events logged to analytics. The tests cover the on-focus, missing-placement, purchase, cancel
 * and restore, and deep-link paths. tearDown restores the static SDK and prefetch state
 * afterwards, so no test sees another's setup.
 */
package com.zaldeno.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.billing.TaggedHolder;
import app.registration.RegistrationCoroutine;

import backend.EntitlementBackend;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldeno.qibla_tracker.compass.MainActivity;

import io.fenteno.ext.Fenteno;
import io.fenteno.ext.PLYPresentationType;
import io.fenteno.ext.PLYProductViewResult;

import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceStore;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The store answer and the prefetched presentations are static; they are reset to
        // CANCELLED and emptied so a purchase answer cannot leak into a later test.
        Fenteno.setStoreAnswer(PLYProductViewResult.CANCELLED);
        FentenoActivity.prefetchedPresentations.clear();
    }

    private static FentenoActivity paywall(String placement) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FentenoActivity.class);
        // A null placement adds no extra, which is how the missing-placement case is produced.
        if (placement != null) intent.putExtra("placement_id", placement);
        return Robolectric.buildActivity(FentenoActivity.class, intent).setup().get();
    }

    /**
     * Walks the view tree depth first and clicks every Button whose text equals the label; a
     * missing label clicks nothing and does not fail.
     */
    private static void click(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /**
     * A running total of purchase events across the analytics client, so tests compare it against
     * a baseline rather than against zero.
     */
    private static long purchaseEvents() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).client.loggedEvents().stream()
                .filter(e -> e.name.equals("purchase")).count();
    }

    @Test
    public void theOnFocusPaywallClosesBackToTheScreenBelow() {
        OnFocusActivity onFocus = Robolectric.buildActivity(OnFocusActivity.class).setup().get();
        // OnFocusActivity finishes at once, having started the paywall with the onfocus placement.
        assertTrue(onFocus.isFinishing());
        Intent next = AppDriver.nextStarted(onFocus);
        assertEquals("onfocus", next.getStringExtra("placement_id"));

        FentenoActivity paywall = Robolectric.buildActivity(FentenoActivity.class, next).setup().get();
        click(shadowOf(paywall).getContentView(), "Close");
        assertTrue(paywall.isFinishing());
        // Closing clears the static callback, so it does not fire for a later paywall.
        assertNull(FentenoActivity.onCloseCallback);
    }

    @Test
    public void aMissingPlacementOrAFailedFetchClosesThePaywallAndRunsItsCallback() {
        // A one-element array lets the lambdas increment a count that the test reads afterwards.
        int[] closed = {0};
        FentenoActivity.onCloseCallback = () -> { closed[0]++; return kotlin.Unit.INSTANCE; };
        assertTrue(paywall(null).isFinishing());

        // Set again because the first close cleared it.
        FentenoActivity.onCloseCallback = () -> { closed[0]++; return kotlin.Unit.INSTANCE; };
        // A null presentation type makes the fetch for this placement fail; the finally block
        // restores NORMAL for the other tests.
        Fenteno.setPlacementType("premium_button", null);
        try {
            assertTrue(paywall("premium_button").isFinishing());
        } finally {
            Fenteno.setPlacementType("premium_button", PLYPresentationType.NORMAL);
        }
        // Each of the two closes ran its callback exactly once.
        assertEquals(2, closed[0]);
    }

    @Test
    public void aPurchaseEntitlesTheUserSendsOnePurchaseEventAndOpensHome() throws Exception {
        try (EntitlementBackend backend = AppDriver.startBackend(4.99)) {
            // Start-up registration gave the device a token and the ARPU value.
            new RegistrationCoroutine(new TaggedHolder(app, 8), GlobalScope.INSTANCE).run();
            // Taken as a baseline, since the analytics client may already hold purchase events
            // logged elsewhere.
            long before = purchaseEvents();
            Fenteno.setStoreAnswer(PLYProductViewResult.PURCHASED);

            FentenoActivity paywall = paywall("premium_button");
            click(shadowOf(paywall).getContentView(), "Buy");

            assertTrue(PreferenceStore.getInstance(app).preferences.getBoolean("is_entitled", false));
            Intent home = AppDriver.nextStarted(paywall);
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(paywall.isFinishing());

            // The purchase event is logged asynchronously, so the test polls for it instead of
            // asserting at once.
            AppDriver.waitUntil(() -> purchaseEvents() == before + 1);
            MeasurementClient.Event event = FirebaseAnalytics.getInstance(app).client.loggedEvents().stream()
                    .filter(e -> e.name.equals("purchase")).reduce((a, b) -> b).get();
            Bundle params = event.params;
            // 4.99 is the value the backend was started with, reported in EUR.
            assertEquals(4.99, params.getDouble("value"), 1e-9);
            assertEquals("EUR", params.getString("currency"));
            AppDriver.waitUntil(() -> PreferenceStore.getInstance(app).preferences.getBoolean("triggered_purchased_event", false));
            // Once triggered_purchased_event is set, the count is still baseline plus one, so the
            // purchase was reported a single time.
            assertEquals(before + 1, purchaseEvents());
        }
    }

    @Test
    public void cancelAndRestoreWithoutAPurchaseGrantNothing() {
        // With the default CANCELLED answer, Buy grants nothing and Restore finds nothing, so the
        // paywall stays open.
        FentenoActivity paywall = paywall("premium_button");
        click(shadowOf(paywall).getContentView(), "Buy");
        click(shadowOf(paywall).getContentView(), "Restore");
        assertFalse(PreferenceStore.getInstance(app).preferences.getBoolean("is_entitled", false));
        assertFalse(paywall.isFinishing());
    }

    private static DeepLinkActivity deepLink(String uri) {
        // Limited to the app's own package so that DeepLinkActivity receives it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
    }

    @Test
    public void deepLinksOpenThePremiumPaywallTheReviewOrHome() {
        DeepLinkActivity sub = deepLink("qiblatracker://sub");
        Intent premium = AppDriver.nextStarted(sub);
        assertEquals("premium_button", premium.getStringExtra("placement_id"));
        FentenoActivity paywall = Robolectric.buildActivity(FentenoActivity.class, premium).setup().get();
        click(shadowOf(paywall).getContentView(), "Close");
        // Closing the premium paywall opened from the sub link leads the link activity to start
        // home.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(sub).getComponent().getClassName());
        assertTrue(sub.isFinishing());

        // No Play Store on this host: the review request fails and the link finishes.
        DeepLinkActivity review = deepLink("qiblatracker://leave-a-review");
        AppDriver.waitUntil(review::isFinishing);

        // A link with any other path, home here, goes straight to MainActivity.
        DeepLinkActivity other = deepLink("qiblatracker://home");
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(other).getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
