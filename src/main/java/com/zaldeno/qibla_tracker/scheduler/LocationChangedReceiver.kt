/*
 * Receives location updates, stores the new latitude and longitude through SharedHelper, and, when
 * the fajr alarm setting reads 0, asks its PrayAlarmReceiver to set an alarm and then schedule the
 * next one. Both coordinates are written before either alarm call runs.
 */
package com.zaldeno.qibla_tracker.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.prefs.SharedHelper
import helpers.AppConstants

class LocationChangedReceiver : BroadcastReceiver() {
    /**
     * One PrayAlarmReceiver per receiver instance, used for both alarm calls below.
     */
    @JvmField
    val prayAlarmReceiver = PrayAlarmReceiver()
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("location")) {
            // A null value under KEY_LOCATION_CHANGED leaves the stored coordinates and alarms
            // unchanged.
            val newLocation = intent.extras!![LocationManager.KEY_LOCATION_CHANGED] as Location?
            if (newLocation != null) {
                SharedHelper(context)
                SharedHelper.setField(
                    newLocation.latitude,
                    "latitude"
                )
                SharedHelper.setField(
                    newLocation.longitude,
                    "longitude"
                )

                // IF Has an active alarm re-schedule it
                if (SharedHelper.getField(0, "alarm_for_" + AppConstants.PRAYER_NAMES[0]) == 0) {
                    // Runs only while the fajr alarm is on (0, the value PrayerActivity sets and the
                    // alarms read when unset).
                    prayAlarmReceiver.setAlarm(context)
                    prayAlarmReceiver.scheduleNext(context)
                }
            }
        }
    }
}
