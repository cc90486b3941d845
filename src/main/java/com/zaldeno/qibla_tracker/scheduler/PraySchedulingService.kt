package com.zaldeno.qibla_tracker.scheduler

import android.app.IntentService
import android.content.Intent

class PraySchedulingService :
    IntentService("PraySchedulingService") {
    public override fun onHandleIntent(intent: Intent?) {
        // Runs on the IntentService worker thread; a null intent leaves both extras null.
        val prayerName = intent?.getStringExtra("prayer_name")
        val prayerTime = intent?.getLongExtra("prayer_time", -1L)
        val receiver = PrayAlarmReceiver()
        // Started by PrayAlarmReceiver once the alarm for prayerName at prayerTime has fired.
        receiver.scheduleNext(this)
    }
}
