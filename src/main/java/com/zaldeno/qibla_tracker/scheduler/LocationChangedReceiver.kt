package com.zaldeno.qibla_tracker.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import preferences.PrayerPreferences

class LocationChangedReceiver : BroadcastReceiver() {
    @JvmField
    val prayAlarmReceiver = PrayAlarmReceiver()
    override fun onReceive(context: Context, intent: Intent) {
        // LocationManager.KEY_LOCATION_CHANGED is the key "location", so this check guards the
        // same extra that is read below.
        if (intent.hasExtra("location")) {
            val newLocation = intent.extras!![LocationManager.KEY_LOCATION_CHANGED] as Location?
            if (newLocation != null) {
                PrayerPreferences[context].putString(
                    "lat_for_%d",
                    newLocation.latitude.toString()
                )
                PrayerPreferences[context].putString(
                    "lng_for_%d",
                    newLocation.longitude.toString()
                )

                // IF Has an active alarm re-schedule it
                if (PrayerPreferences[context].getBoolean(String.format("is_alarm_set_for_%d", 0))) {
                    // Runs only when the slot-0 alarm flag is set, so a location change never
                    // creates an alarm by itself.
                    prayAlarmReceiver.setAlarm(context)
                    prayAlarmReceiver.scheduleNext(context)
                }
            }
        }
    }
}
