package com.zaldeno.core.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.sdk.setup.StartFentenoCoroutine;

import com.zaldeno.core.activity.OnFocusActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import preferences.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleObserverTest {

    private ActivityController<Activity> screen;

    /** The user leaves the app and comes back to a screen of it; returns what the app then started. */
    private Intent backToTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        screen.pause().stop().destroy();
        // The process counts as stopped once its last activity has been stopped for a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void returningToTheForegroundShowsTheOnFocusPaywallButNotRightAfterAShare() {
        Application app = RuntimeEnvironment.getApplication();
        // The platform creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        screen = Robolectric.buildActivity(Activity.class).setup();
        // Start-up registers the observer; the app's first start is not a return.
        new StartFentenoCoroutine(app, "key", "device").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent onFocus = backToTheForeground();
        assertEquals(OnFocusActivity.class.getName(), onFocus.getComponent().getClassName());

        PreferenceStore.getInstance(app).putBoolean("skip_onfocus_paywall", true);
        assertNull(backToTheForeground());
        assertFalse(PreferenceStore.getInstance(app).preferences.getBoolean("skip_onfocus_paywall", true));

        PreferenceStore.getInstance(app).putBoolean("is_entitled", true);
        assertNull(backToTheForeground());
    }
}
