/*
 * Drives the compass screen, MainActivity, with stored or device locations and with Robolectric
 * sensors. The tests check the qibla bearing it computes, the rotation it applies from
 * accelerometer, magnetometer and gyroscope readings, and that the smoothing timer is cancelled on
 * destroy. They also cover the no-sensor view, the first-start location path through GpsTracker,
 * the dial picker and the usage dialog. setUp grants location, marks the user entitled and marks
 * the usage dialog as seen, so each test reaches the compass directly.
 */
package com.zaldeno.qibla_tracker.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compass.main.CompassSmoothingTask;
import app.prefs.SharedHelper;

import com.zaldeno.qibla_tracker.R;
import com.zaldeno.qibla_tracker.helper.GpsTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import preferences.PrayerPreferences;
import preferences.PreferenceStore;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Location permissions are granted so the screen may read the device location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Entitled users get no ads, which keeps these tests on the compass itself.
        PreferenceStore.getInstance(app).putBoolean("is_entitled", true);
        // Marked as seen so the usage dialog does not open; theUsageDialogShowsUntilItsOkIsTapped
        // clears it to test the dialog itself.
        PrayerPreferences.getInstance(app).preferences.edit().putBoolean("usage_displayed", true).commit();
    }

    /**
     * The coordinates are stored before the screen is built, which is when it computes its bearing
     * from them.
     */
    private MainActivity start(double latitude, double longitude) {
        new SharedHelper(app);
        SharedHelper.setField(latitude, "latitude");
        SharedHelper.setField(longitude, "longitude");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sensors must be registered before the screen starts; a test that adds none gets the
     * no-sensor view.
     */
    private static Sensor sensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    private static SensorEvent event(Sensor sensor, long timestamp, float x, float y, float z) {
        SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(sensor).setTimestamp(timestamp).setValues(new float[]{x, y, z}).build();
        return event;
    }

    @Test
    public void theQiblaBearingFollowsTheStoredLocation() {
        // Great-circle initial bearing to 21.4 N, 39.8 E, worked out separately:
        // London 119.04 degrees, New York 58.51 degrees.
        assertEquals(119.04, start(51.5074, -0.1278).qiblaDegree, 0.01);
        assertEquals(58.51, start(40.7128, -74.0060).qiblaDegree, 0.01);
        // The stored value under quibla_degree, spelled so, belongs to the last screen started,
        // New York.
        assertEquals(58.51, (Double) SharedHelper.getField(0.0, "quibla_degree"), 0.01);
    }

    @Test
    public void theCompassTurnsWithTheSensorsSoItsIndicatorPointsAtTheQibla() {
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor gyroscope = sensor(Sensor.TYPE_GYROSCOPE);
        MainActivity activity = start(51.5074, -0.1278);
        // A magnetometer is present, so the no-sensor text stays hidden.
        assertEquals(View.GONE, activity.binding.ifnosensortxt.getVisibility());

        // Lying flat with its top towards the east: gravity on z, magnetic north along -x.
        for (int tick = 0; tick < 500; tick++) {
            activity.onSensorChanged(event(magnetometer, tick, -20f, 0f, -40f));
            activity.onSensorChanged(event(accelerometer, tick, 0f, 0f, 9.81f));
            // A still gyroscope, 20 ms apart.
            activity.onSensorChanged(event(gyroscope, 20_000_000L * (tick + 1), 0f, 0f, 0f));
            // The smoothing step is run by hand for each tick rather than by its timer; 500 rounds
            // let the smoothed heading settle on 90.
            new CompassSmoothingTask(activity).run();
        }
        // The rotation is applied from posted work, so the queue is idled before reading
        // lastDegree.
        shadowOf(Looper.getMainLooper()).idle();

        // Heading 90, qibla 119 (as an int): the container turns by 119 - 90 = 29 degrees,
        // written as -331.
        assertEquals(-331f, activity.lastDegree, 1f);
    }

    @Test
    public void aScreenThatGoesAwayStopsItsSmoothingTimer() {
        // The whole lifecycle runs in one chain, so the destroyed screen's timer is checked after
        // onDestroy.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        // A cancelled Timer takes no more tasks; a live one would go on running for the dead screen.
        assertThrows(IllegalStateException.class, () -> activity.getTimer().schedule(new CompassSmoothingTask(activity), 0));
    }

    @Test
    public void withoutAMagnetometerTheNoSensorTextShows() {
        // No sensors are registered in this test, so the magnetometer is missing.
        MainActivity activity = start(51.5074, -0.1278);
        assertEquals(View.VISIBLE, activity.binding.ifnosensortxt.getVisibility());
        assertEquals(View.GONE, activity.binding.baseImage.getVisibility());
    }

    @Test
    public void theFirstStartTakesTheBearingFromTheDeviceLocationThenTheServiceStoresUpdates() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location providers are switched on through AppDriver so the last known GPS fix can be
        // used.
        AppDriver.locationProviders(true);
        Location sydney = new Location(LocationManager.GPS_PROVIDER);
        sydney.setLatitude(-33.8688);
        sydney.setLongitude(151.2093);
        sydney.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, sydney);

        // A fresh install: no location stored yet. Sydney's bearing is 277.46 degrees (from 0, 0 it would be 58.52).
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(277.46, first.qiblaDegree, 0.01);
        assertEquals(277.46, (Double) SharedHelper.getField(0.0, "quibla_degree"), 0.01);
        // The first start also launches GpsTracker to keep the location up to date.
        assertEquals(GpsTracker.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Once started, the service's location updates reach LocationChangedReceiver, which stores them.
        Robolectric.buildService(GpsTracker.class).create().startCommand(0, 1);
        Location newYork = new Location(LocationManager.GPS_PROVIDER);
        newYork.setLatitude(40.7128);
        newYork.setLongitude(-74.0060);
        // Stamped a second later than the Sydney fix, so it counts as the newer location.
        newYork.setTime(System.currentTimeMillis() + 1000);
        shadowOf(manager).simulateLocation(newYork);
        shadowOf(Looper.getMainLooper()).idle();
        // The stored latitude is now New York's, written by the receiver.
        assertEquals(40.7128, (Double) SharedHelper.getField(0.0, "latitude"), 1e-9);
    }

    @Test
    public void aTapOnTheIconRowPutsThatDialOnTheCompass() {
        MainActivity activity = start(51.5074, -0.1278);
        RecyclerView row = activity.binding.rvCompass;
        // Robolectric lays nothing out on its own; measuring and laying out the row at 1080 pixels
        // wide creates the child views, so a third one exists to click.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, 400);
        row.getChildAt(2).performClick();
        // The third icon selects the dial_sand drawable for the compass base.
        assertEquals(R.drawable.dial_sand, shadowOf(activity.binding.baseImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theUsageDialogShowsUntilItsOkIsTapped() {
        // Overrides setUp so this start shows the dialog.
        PrayerPreferences.getInstance(app).preferences.edit().putBoolean("usage_displayed", false).commit();
        start(51.5074, -0.1278);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PrayerPreferences.getInstance(app).preferences.getBoolean("usage_displayed", false));

        // Cleared so that a dialog from the first start cannot satisfy the next check.
        ShadowDialog.reset();
        start(51.5074, -0.1278);
        // With usage_displayed now true, the second start shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
