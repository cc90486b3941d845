/*
 * Tests app start-up from the launcher intent against a local entitlement backend started through
 * AppDriver. The splash screen must register the device, learn that it is not entitled and open
 * FentenoActivity with the "onboarding" placement. Closing that paywall must mark onboarding as
 * shown, then either start the compass MainActivity or, with location providers off, ask to turn
 * location on. A saved language must also be applied at start. setUp and tearDown reset the
 * backend, the static presentation cache and the default locale, so tests do not affect one
 * another.
 */
package com.zaldeno.qibla_tracker.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.prefs.SharedHelper;

import backend.EntitlementBackend;

import com.zaldeno.core.activity.FentenoActivity;
import com.zaldeno.qibla_tracker.R;
import com.zaldeno.qibla_tracker.compass.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import preferences.PreferenceStore;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {
    private EntitlementBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.startBackend(4.99);
        // prefetchedPresentations is static and outlives each test, so it is emptied before every
        // launch.
        FentenoActivity.prefetchedPresentations.clear();
    }

    @After
    public void tearDown() {
        backend.close();
        // theSavedLanguageIsAppliedAtStart changes the default locale, so it is reset here.
        Locale.setDefault(Locale.US);
    }

    /** Launcher icon to the closed onboarding paywall; returns the splash screen and the paywall it opened. */
    private SplashActivity launchToPaywall(ActivityController<FentenoActivity>[] paywall) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = AppDriver.nextStarted(splash);
        assertEquals(FentenoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("onboarding", next.getStringExtra("placement_id"));
        // Robolectric only records the started intent, so the paywall is built from that intent
        // and set up by hand.
        paywall[0] = Robolectric.buildActivity(FentenoActivity.class, next).setup();
        return splash;
    }

    private static View button(View root, String text) {
        // contentEquals compares the String with the button's CharSequence text. The search is
        // depth-first in child order and returns null when no button matches.
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void launchRegistersThenClosedOnboardingOpensTheCompass() {
        AppDriver.locationProviders(true);
        @SuppressWarnings("unchecked") ActivityController<FentenoActivity>[] paywall = new ActivityController[1];
        SplashActivity splash = launchToPaywall(paywall);

        // Start-up registered the device with the backend, which answers "not entitled".
        PreferenceStore store = PreferenceStore.getInstance(app);
        assertFalse(store.preferences.getString("bearer_token", "").isEmpty());
        // The default passed is true, so false here means false was actually stored.
        assertFalse(store.preferences.getBoolean("is_entitled", true));
        assertTrue(backend.requests().contains("POST /api/register"));
        assertTrue(backend.requests().contains("GET /api/is_entitled/com.zaldeno.qibla_tracker"));

        View paywallRoot = shadowOf(paywall[0].get()).getContentView();
        button(paywallRoot, "Close").performClick();

        assertTrue(paywall[0].get().isFinishing());
        assertTrue(store.preferences.getBoolean("onboarding_displayed", false));
        // The compass is started by the splash screen, not by the paywall, once the paywall is
        // closed.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withLocationOffTheClosedPaywallAsksToTurnItOn() {
        AppDriver.locationProviders(false);
        @SuppressWarnings("unchecked") ActivityController<FentenoActivity>[] paywall = new ActivityController[1];
        SplashActivity splash = launchToPaywall(paywall);
        button(shadowOf(paywall[0].get()).getContentView(), "Close").performClick();

        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button must open the system location settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", AppDriver.nextStarted(splash).getAction());

        // The negative button of the same dialog must lead the splash screen to finish, so the
        // test waits until isFinishing holds instead of checking once.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.waitUntil(splash::isFinishing);
    }

    @Test
    public void theSavedLanguageIsAppliedAtStart() {
        new SharedHelper(app);
        SharedHelper.setField("de", "locale");
        // No launch intent is given; the saved locale alone must take effect.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("CHOOSE_LANGUAGE", null));
        // The language must reach three places: the JVM default locale, the CHOOSE_LANGUAGE
        // preference and the activity's resource configuration.
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
