/*
 * Checks that LocationChangedReceiver stores the new latitude and longitude from a
 * location-changed broadcast and re-arms the prayer alarm for the new place. It first arms an
 * alarm where maghrib is next. It then moves to a place where asr is next and expects a single
 * alarm, named Asr, due at the asr minute the calculator gives there.
 */
package com.zaldeno.qibla_tracker.scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import app.prefs.SharedHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import prayertimes.PrayerCalculator;

@RunWith(RobolectricTestRunner.class)
public class LocationChangedReceiverTest {
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * In a zone where the clock reads 13:xx, the alarm armed for a place on the equator whose noon is
     * near 08:45 is maghrib's; after a move to where noon is near 12:00 it is re-armed for asr there.
     */
    @Test
    public void storesTheNewLocationAndReArmsTheAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        // The local hour becomes 13, the same trick the other prayer tests use; the zone ranges
        // from -10 to +13.
        int zone = 13 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", zone)));
        // Exact alarms are allowed, so the trigger time can be compared to the minute.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new SharedHelper(app);
        SharedHelper.setField(0.0, "latitude");
        // The place is 3.25 hours east of the zone meridian, so noon falls near 08:45 and maghrib
        // is the next prayer.
        SharedHelper.setField(normalized((zone + 3.25) * 15), "longitude");
        new PrayAlarmReceiver().setAlarm(app);

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(0.5);
        location.setLongitude(normalized(zone * 15));
        // The Location travels under KEY_LOCATION_CHANGED, the extra this receiver reads.
        new LocationChangedReceiver().onReceive(app, new Intent().putExtra(LocationManager.KEY_LOCATION_CHANGED, location));

        assertEquals(0.5, SharedHelper.getField(0.0, "latitude"));
        assertEquals(normalized(zone * 15), SharedHelper.getField(0.0, "longitude"));
        List<ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Only one alarm may remain, so the earlier maghrib alarm must have been replaced, not
        // joined by a second.
        assertEquals(1, alarms.size());
        Intent alarm = shadowOf(alarms.get(0).operation).getSavedIntent();
        assertEquals("Asr", alarm.getStringExtra("prayer_name"));
        Calendar today = Calendar.getInstance();
        String asr = new PrayerCalculator().getPrayerTimes(today, 0.5, normalized(zone * 15),
                TimeZone.getDefault().getOffset(today.getTimeInMillis()) / 3600000.0).get(3);
        // Today's date is kept and only the clock is set to the asr HH:MM, with seconds and
        // milliseconds zeroed.
        today.set(Calendar.HOUR_OF_DAY, Integer.parseInt(asr.substring(0, 2)));
        today.set(Calendar.MINUTE, Integer.parseInt(asr.substring(3, 5)));
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        assertEquals(today.getTimeInMillis(), alarms.get(0).triggerAtTime);
    }

    private static double normalized(double longitude) {
        // Inputs here range from -150 to 243.75, so only the eastern side can pass 180, and 243.75
        // becomes -116.25.
        return longitude > 180 ? longitude - 360 : longitude;
    }
}
