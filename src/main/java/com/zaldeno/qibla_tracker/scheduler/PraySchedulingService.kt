package com.zaldeno.qibla_tracker.scheduler

import android.app.IntentService
import android.content.Intent

class PraySchedulingService :
    IntentService("PraySchedulingService") {
    public override fun onHandleIntent(intent: Intent?) {
        // Runs on the IntentService worker thread; a null intent leaves both extras null.
        val prayerName = intent?.getStringExtra("prayer_name")
        val prayerTime = intent?.getStringExtra("prayer_time")
        val receiver = PrayAlarmReceiver()
    }
}
