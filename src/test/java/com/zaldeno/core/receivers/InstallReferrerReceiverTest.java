/*
 * Feeds referrer broadcasts to InstallReferrerReceiver. A referrer's query string is URL-decoded
 * once, merged into the stored install_referrer and handed to Fenteno as user attributes, with
 * values decoded again and typed, and the launcher SplashActivity is then restarted with its task
 * cleared. A broadcast that cannot be decoded changes nothing and starts nothing; it is only
 * logged as handed on.
 */
package com.zaldeno.core.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zaldeno.qibla_tracker.splash.SplashActivity;

import io.fenteno.ext.Fenteno;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import preferences.PreferenceStore;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {

    @Test
    public void aReferrerBroadcastIsStoredHandedToThePaywallAndRestartsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before the broadcast so the merge is visible: utm_source is replaced, level is
        // kept and the new keys follow.
        PreferenceStore.getInstance(app).preferences.edit().putString("install_referrer", "utm_source=store&level=1").commit();
        Intent broadcast = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dnewsletter%26premium%3Dtrue%26campaign%3Dspring%2520sale");
        new InstallReferrerReceiver().onReceive(app, broadcast);

        assertEquals("utm_source=newsletter&level=1&premium=true&campaign=spring%20sale",
                PreferenceStore.getInstance(app).preferences.getString("install_referrer", ""));
        assertEquals("newsletter", Fenteno.getUserAttributes().get("utm_source"));
        // Values are typed: "1" becomes the integer 1 and "true" the boolean true, while other
        // values stay strings.
        assertEquals(1, Fenteno.getUserAttributes().get("level"));
        assertEquals(true, Fenteno.getUserAttributes().get("premium"));
        assertEquals("spring sale", Fenteno.getUserAttributes().get("campaign"));

        Intent launcher = AppDriver.nextStartedFromApp();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // The restart clears the existing task, so the launcher starts fresh.
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aStrayPercentInAValueIsKeptAndAMalformedBroadcastIsOnlyHandedOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Decoded once, the broadcast reads "utm_source=news&discount=50%": that percent starts no escape.
        new InstallReferrerReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dnews%26discount%3D50%25"));
        assertEquals("utm_source=news&discount=50%",
                PreferenceStore.getInstance(app).preferences.getString("install_referrer", ""));
        // The stray percent survives into the attribute value unchanged.
        assertEquals("50%", Fenteno.getUserAttributes().get("discount"));
        assertEquals(SplashActivity.class.getName(), AppDriver.nextStartedFromApp().getComponent().getClassName());

        // An incomplete escape in the broadcast itself: nothing is applied, and it is still handed on.
        new InstallReferrerReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dads%2"));
        // Stored value unchanged from the previous broadcast, since nothing was applied.
        assertEquals("utm_source=news&discount=50%",
                PreferenceStore.getInstance(app).preferences.getString("install_referrer", ""));
        // No restart for a broadcast that failed to decode.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("BAS").stream()
                .anyMatch(log -> log.msg.equals("Install referrer broadcast handed on (kind 1): utm_source%3Dads%2")));
    }
}
