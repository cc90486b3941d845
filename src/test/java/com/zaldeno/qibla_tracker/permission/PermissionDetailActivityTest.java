/*
 * Tests the location-permission screen under Robolectric by tapping its grant button and feeding a
 * made-up system answer back through onRequestPermissionsResult. A grant must start the compass
 * MainActivity and finish the screen. A denial while the rationale flag is set must show a
 * RationaleDialog whose OK asks again. A denial without that flag must show the manual-settings
 * message, whose OK opens the app's details page. startAndTapGrant always runs first, so
 * answerLastRequest always finds a recorded request to answer.
 */
package com.zaldeno.qibla_tracker.permission;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.zaldeno.qibla_tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import rationale.RationaleDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionDetailActivityTest {

    /**
     * assertArrayEquals compares by position, so the activity must request coarse before fine,
     * with no other permission.
     */
    private static final String[] LOCATION = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};

    private PermissionDetailActivity startAndTapGrant() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionDetailActivity.class);
        // setup() takes the activity through create, start and resume, so the grant button exists
        // and is attached before the click.
        PermissionDetailActivity activity = Robolectric.buildActivity(PermissionDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.btnGrant).performClick();
        // Idling the main looper runs any work the click posted, so the permission request is
        // recorded before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The system dialog's answer to the last request, the same for every permission asked for. */
    private ShadowActivity.PermissionsRequest answerLastRequest(PermissionDetailActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // There is one result per requested permission, all set to the same value, so two
        // permissions answered GRANTED give {GRANTED, GRANTED}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // The request code is taken from the recorded request, so whatever code the activity chose
        // will match what it checks on return.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    private RationaleDialog latestDialog() {
        // The cast throws ClassCastException if the latest dialog is any other kind, which fails
        // the test.
        return (RationaleDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void grantOpensTheCompassScreenAndFinishes() {
        PermissionDetailActivity activity = startAndTapGrant();
        assertArrayEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // The shadow application's permission state is changed before the answer arrives, so a
        // check the activity makes on the result agrees with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        answerLastRequest(activity, PackageManager.PERMISSION_GRANTED);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zaldeno.qibla_tracker.compass.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denialShowsTheRationaleAndOkAsksAgain() {
        PermissionDetailActivity activity = startAndTapGrant();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        // Both permissions get the rationale flag so that the denial counts as one the user may
        // still reverse, not a permanent refusal.
        for (String permission : LOCATION) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        ShadowActivity.PermissionsRequest first = answerLastRequest(activity, PackageManager.PERMISSION_DENIED);

        RationaleDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.request_location_question), dialog.messageView.getText().toString());
        dialog.positiveButton.performClick();

        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // assertNotSame shows that OK issued a second request rather than leaving the first one as
        // the last recorded.
        assertNotSame(first, again);
        assertArrayEquals(LOCATION, again.requestedPermissions);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permanentDenialShowsTheSettingsDialogAndOkOpensTheAppSettings() {
        PermissionDetailActivity activity = startAndTapGrant();
        // The rationale flag is left at its default, so this denial takes the permanent-refusal
        // path.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        answerLastRequest(activity, PackageManager.PERMISSION_DENIED);

        RationaleDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.configure_settings_manually), dialog.messageView.getText().toString());
        dialog.positiveButton.performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this package through a URI of the form "package:" followed
        // by the package name.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
