/*
 * Checks when returning to the app brings up the on-focus paywall. The test runs two launches
 * through SplashActivity, each ending at the onboarding paywall; backToTheForeground then stops
 * the only screen, lets the process count as stopped and starts a new screen. Whatever the app
 * started in response is compared: OnFocusActivity the first time, nothing once
 * skip_onfocus_paywall is set, and nothing for an entitled user. The flag is consumed by one
 * return.
 */
package com.zaldeno.core.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import backend.EntitlementBackend;

import com.zaldeno.core.activity.OnFocusActivity;
import com.zaldeno.qibla_tracker.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import preferences.PreferenceStore;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleObserverTest {

    /**
     * The app's only visible screen; backToTheForeground replaces it each time.
     */
    private ActivityController<Activity> screen;

    /** The user leaves the app and comes back to a screen of it; returns what the app then started. */
    private Intent backToTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        // Earlier starts are cleared so the returned intent is only what the return caused.
        shadowOf(app).clearNextStartedActivities();
        screen.pause().stop().destroy();
        // The process counts as stopped once its last activity has been stopped for a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = Robolectric.buildActivity(Activity.class).setup();
        // The observer's reaction to the new start is queued; idling lets it run before reading
        // the start.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void afterTwoLaunchesAReturnShowsOneOnFocusPaywallAndNoneRightAfterAShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The entitlement backend answers with 4.99 for this test and is closed at its end.
        EntitlementBackend backend = AppDriver.startBackend(4.99);
        // The platform creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        screen = Robolectric.buildActivity(Activity.class).setup();
        // A device has an ANDROID_ID: it is the paywall SDK's user id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device");
        // Two launches from the launcher in one process; each start-up ends at the onboarding paywall.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Two launches, as the test name requires, come before the first return.
        for (int i = 0; i < 2; i++) {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
            AppDriver.nextStarted(splash.get());
            splash.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();

        Intent onFocus = backToTheForeground();
        assertEquals(OnFocusActivity.class.getName(), onFocus.getComponent().getClassName());
        // Exactly one screen was started on return.
        assertNull(shadowOf(app).getNextStartedActivity());

        PreferenceStore.getInstance(app).putBoolean("skip_onfocus_paywall", true);
        assertNull(backToTheForeground());
        // Read with true as the default, so false proves the return stored false and consumed the
        // flag.
        assertFalse(PreferenceStore.getInstance(app).preferences.getBoolean("skip_onfocus_paywall", true));

        PreferenceStore.getInstance(app).putBoolean("is_entitled", true);
        // Entitlement alone suppresses the paywall, with the skip flag already reset.
        assertNull(backToTheForeground());
        backend.close();
    }
}
