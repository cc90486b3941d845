/*
 * Tests PrayAlarmReceiver at a stored place where, at the 13:xx local clock, asr has passed and
 * maghrib is next. schedule() must arm an exact alarm for maghrib, carrying its name and time,
 * plus a daily repeating alarm. setAlarm() without exact-alarm permission must fall back to an
 * inexact window. A fired alarm must post a notification that opens the compass, and start
 * PraySchedulingService, which the test runs by hand so that it re-arms maghrib. todayAt turns the
 * calculator's HH:MM text into today's instant for comparisons.
 */
package com.zaldeno.qibla_tracker.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.prefs.SharedHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import prayertimes.PrayerCalculator;

@RunWith(RobolectricTestRunner.class)
public class PrayAlarmReceiverTest {
    private final TimeZone savedZone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private double longitude;

    /**
     * A zone where the clock now reads 13:xx and a place on the equator whose solar noon is near 08:45
     * there: asr (3 to 3.6 h after noon) has passed and maghrib (6 h after noon) is the next prayer.
     */
    @Before
    public void storeAPlaceWhereMaghribIsNext() {
        int zone = 13 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", zone)));
        // Example: zone +4 gives (4 + 3.25) * 15 = 108.75. Zone +13 gives 243.75, which wraps to
        // -116.25.
        longitude = (zone + 3.25) * 15 > 180 ? (zone + 3.25) * 15 - 360 : (zone + 3.25) * 15;
        new SharedHelper(app);
        SharedHelper.setField(0.0, "latitude");
        SharedHelper.setField(longitude, "longitude");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void schedulesAnExactAlarmForTheNextPrayerAndAnInexactOneWithoutThePermission() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new PrayAlarmReceiver().schedule(app);

        ScheduledAlarm prayer = prayerAlarm();
        // The prayer alarm must fire at the maghrib minute, index 5, with seconds zeroed.
        assertEquals(todayAt(5), prayer.triggerAtTime);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, prayer.getWindowLengthMs());
        Intent fired = shadowOf(prayer.operation).getSavedIntent();
        assertEquals("Maghrib", fired.getStringExtra("prayer_name"));
        // The fired intent carries the same instant as the trigger, so the notification can show
        // the prayer's time.
        assertEquals(todayAt(5), fired.getLongExtra("prayer_time", -1));
        // The other alarm is told apart by not being the prayer alarm, and must repeat once a day.
        ScheduledAlarm daily = alarms().stream().filter(a -> a != prayer).findFirst().get();
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);

        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        new PrayAlarmReceiver().setAlarm(app);
        // prayerAlarm takes the first alarm with a prayer name, so this passes only if the exact
        // alarm was replaced by the inexact one.
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, prayerAlarm().getWindowLengthMs());
    }

    @Test
    public void firedAlarmPostsTheNotificationThatOpensTheCompassAndSchedulesTheNext() {
        long asr = todayAt(3);
        // This builds by hand the intent an asr alarm would deliver, with both extras.
        Intent fired = new Intent(app, PrayAlarmReceiver.class).putExtra("prayer_name", "Asr").putExtra("prayer_time", asr);
        new PrayAlarmReceiver().onReceive(app, fired);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("prayer_times", notification.getChannelId());
        // The channel must exist as well as be named, or the notification would have nowhere to
        // post.
        assertNotNull(manager.getNotificationChannel("prayer_times"));
        assertEquals("Asr", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals("com.zaldeno.qibla_tracker.compass.MainActivity", tap.getComponent().getClassName());
        assertEquals("Asr", tap.getStringExtra("prayer_name"));
        // The tap intent forwards both extras unchanged to the compass screen.
        assertEquals(asr, tap.getExtras().get("prayer_time"));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PraySchedulingService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records a started service, so the test builds it and calls
        // onHandleIntent itself.
        Robolectric.buildService(PraySchedulingService.class, started).create().get().onHandleIntent(started);
        // With the clock still at 13:xx, the next prayer after asr is again maghrib.
        assertEquals(todayAt(5), prayerAlarm().triggerAtTime);
        assertEquals("Maghrib", shadowOf(prayerAlarm().operation).getSavedIntent().getStringExtra("prayer_name"));
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private ScheduledAlarm prayerAlarm() {
        // Only the prayer alarm carries a prayer_name extra, which sets it apart from the daily
        // alarm. get() fails the test if there is none.
        return alarms().stream().filter(a -> shadowOf(a.operation).getSavedIntent().hasExtra("prayer_name"))
                .findFirst().get();
    }

    /** Today's time number [index] (0 fajr ... 6 isha) at the stored place, with the default settings. */
    private long todayAt(int index) {
        Calendar today = Calendar.getInstance();
        double zone = TimeZone.getDefault().getOffset(today.getTimeInMillis()) / 3600000.0;
        // This uses a calculator with default settings, latitude 0, and the zone's current offset
        // in hours.
        String time = new PrayerCalculator().getPrayerTimes(today, 0.0, longitude, zone).get(index);
        today.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        today.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }
}
