/*
 * Schedules prayer notifications with AlarmManager and delivers them. One PendingIntent per
 * request code means each new arm replaces the previous alarm. setAlarm walks today and then
 * tomorrow through the five prayers in order, skips any not set to 0 or without a time, and arms
 * the first one still in the future. onReceive either re-arms on the daily action, or posts the
 * notification and starts PraySchedulingService with the same extras.
 */
package com.zaldeno.qibla_tracker.scheduler

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.prefs.SharedHelper
import helpers.AppConstants
import com.zaldeno.qibla_tracker.R
import com.zaldeno.qibla_tracker.compass.MainActivity
import compat.ChannelCompat
import prayertimes.LazyProvider
import prayertimes.NotificationChannelHelper
import prayertimes.PrayerCalculator
import java.util.Calendar
import java.util.TimeZone

/**
 * The prayer alarms. One exact alarm stands for the next prayer (fajr, dhuhr, asr, maghrib or isha)
 * whose "alarm_for_<name>" setting is 0, the value PrayerActivity sets them to; it is computed from
 * the stored location and prayer settings. When it fires, a notification is posted on the prayer
 * channel and PraySchedulingService arms the one after. A daily alarm just after midnight arms it
 * again for the new day.
 */
class PrayAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The daily action carries no prayer extras, so it is handled before the name is read. It
        // only re-arms and posts nothing.
        if (intent.action == ACTION_DAILY) {
            setAlarm(context)
            return
        }
        // A non-daily intent without a prayer name is dropped, with no notification and no re-arm.
        val prayerName = intent.getStringExtra(EXTRA_PRAYER_NAME) ?: return
        val prayerTime = intent.getLongExtra(EXTRA_PRAYER_TIME, -1L)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is made by PrayerActivity; it may not have been opened yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            manager.getNotificationChannel(ChannelCompat.CHANNEL_ID) == null
        ) {
            val channel = ChannelCompat.create()
            ChannelCompat.configure(channel)
            ChannelCompat.finishSetup(channel)
            NotificationChannelHelper.setup(channel)
            manager.createNotificationChannel(channel)
        }
        // A tap opens the compass screen, clearing any activities above it, and passes the
        // prayer's name and time as extras.
        val tap = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_PRAYER_NAME, prayerName)
            .putExtra(EXTRA_PRAYER_TIME, prayerTime)
        // Request code 0 with FLAG_UPDATE_CURRENT means each new notification's tap intent
        // replaces the extras of the last one.
        val contentIntent = PendingIntent.getActivity(
            context, 0, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // LazyProvider with kind 1 supplies the sound Uri. setWhen shows the prayer's time rather
        // than the time of posting.
        val notification = NotificationCompat.Builder(context, ChannelCompat.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(prayerName)
            .setContentText(context.getString(R.string.prayer_alarm_text, prayerName))
            .setWhen(prayerTime)
            .setShowWhen(true)
            .setSound(LazyProvider<Uri?>(context, 1).invoke())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // Because NOTIFICATION_ID is fixed, each prayer's notification replaces the one before it
        // instead of stacking.
        manager.notify(NOTIFICATION_ID, notification)

        // putExtras copies the alarm's extras, so the service receives the same prayer name and
        // time.
        context.startService(Intent(context, PraySchedulingService::class.java).putExtras(intent))
    }

    /** Arms the prayer alarm and the daily one; run at every start of the compass screen. */
    fun schedule(context: Context) {
        setAlarm(context)
        setDailyAlarm(context)
    }

    /** Arms the alarm after one has fired: that prayer's time is past, so the following one is taken. */
    fun scheduleNext(context: Context) {
        setAlarm(context)
    }

    /** Arms (or moves) the exact alarm to the next enabled prayer after now, today's or tomorrow's. */
    fun setAlarm(context: Context) {
        // Opens the settings store when the process was started for a broadcast.
        SharedHelper(context)
        // now is taken once, so every candidate is compared with the same instant.
        val now = System.currentTimeMillis()
        // Day 0 is today and day 1 is tomorrow. Once isha has passed, today yields nothing and
        // tomorrow's first enabled prayer is taken. If no prayer is enabled on either day, nothing
        // is armed and any earlier alarm stays as it was.
        for (day in 0..1) {
            // Each fresh Calendar keeps the current time of day, and prayerTimes overwrites it
            // with each prayer's hour and minute.
            val date = Calendar.getInstance()
            date.add(Calendar.DAY_OF_YEAR, day)
            val times = prayerTimes(date)
            for (i in PRAYERS) {
                // i indexes the seven-entry times list, and AppConstants.PRAYER_NAMES is indexed
                // the same way. With 0 as the default, a prayer whose key was never written counts
                // the same as one set to 0.
                if (SharedHelper.getField(0, "alarm_for_" + AppConstants.PRAYER_NAMES[i]) != 0) continue
                val time = times[i] ?: continue
                // The time must be strictly later than now. For example, at 13:10 with dhuhr at
                // 12:58 and asr at 16:20, asr is armed.
                if (time > now) {
                    val alarm = Intent(context, PrayAlarmReceiver::class.java)
                        .putExtra(EXTRA_PRAYER_NAME, context.getString(PRAYER_NAMES[i]))
                        .putExtra(EXTRA_PRAYER_TIME, time)
                    // The same request code and target, together with FLAG_UPDATE_CURRENT, reuse
                    // one PendingIntent, so arming again moves the existing alarm instead of
                    // adding a second. Extras play no part in that match.
                    val operation = PendingIntent.getBroadcast(
                        context, REQUEST_PRAYER, alarm,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // From API 31 exact alarms need the user's permission; without it the alarm is inexact.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, operation)
                    } else {
                        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, operation)
                    }
                    // Returning here stops at the first future enabled prayer, so only one prayer
                    // alarm stands at a time.
                    return
                }
            }
        }
    }

    /** A daily alarm just after midnight that arms the prayer alarm for the new day. */
    fun setDailyAlarm(context: Context) {
        // The daily alarm has its own action and request code 1, so it never replaces the prayer
        // alarm, which uses code 0 and no action.
        val daily = Intent(context, PrayAlarmReceiver::class.java).setAction(ACTION_DAILY)
        val operation = PendingIntent.getBroadcast(
            context, REQUEST_DAILY, daily, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The first firing is set for tomorrow at 00:05:00.000 local time. For example, called at
        // 22:40, it first fires at 00:05 the next day and then about every 24 hours.
        val midnight = Calendar.getInstance()
        midnight.add(Calendar.DAY_OF_YEAR, 1)
        midnight.set(Calendar.HOUR_OF_DAY, 0)
        midnight.set(Calendar.MINUTE, 5)
        midnight.set(Calendar.SECOND, 0)
        midnight.set(Calendar.MILLISECOND, 0)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // setInexactRepeating lets the system shift each firing, so the re-arm may come some time
        // after 00:05. Calling this again replaces the series, because the PendingIntent is the
        // same.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, midnight.timeInMillis, AlarmManager.INTERVAL_DAY, operation
        )
    }

    /** The seven times of [date] as instants (null where a time does not occur), from the stored location and settings. */
    private fun prayerTimes(date: Calendar): List<Long?> {
        val calculator = PrayerCalculator()
        calculator.timeFormat = PrayerCalculator.TIME_24
        // When unset, the defaults are method 1, juristic 0 and high-latitude adjustment 0. Each
        // stored value comes back as a Number and is narrowed to Int.
        calculator.calcMethod = (SharedHelper.getField(1, "CALC_METHOD") as Number).toInt()
        calculator.asrJuristic = (SharedHelper.getField(0, "JURISTIC") as Number).toInt()
        calculator.adjustHighLats = (SharedHelper.getField(0, "HIGH_LATS") as Number).toInt()
        // Before any location has been stored, the times are computed for latitude 0.0 and
        // longitude 0.0.
        val latitude = (SharedHelper.getField(0.0, "latitude") as Number).toDouble()
        val longitude = (SharedHelper.getField(0.0, "longitude") as Number).toDouble()
        // The offset is taken at the date's own instant, so that day's daylight saving is
        // included. For example, 10800000 ms gives 3.0 hours and 19800000 ms gives 5.5.
        val timeZone = TimeZone.getDefault().getOffset(date.timeInMillis) / 3600000.0
        // Each time is expected as 24-hour "HH:mm" text, as set by TIME_24. Characters 0–1 hold
        // the hour and 3–4 the minute, so "05:07" gives 5 and 7.
        return calculator.getPrayerTimes(date, latitude, longitude, timeZone).map { text ->
            if (text == PrayerCalculator.INVALID_TIME) {
                // An INVALID_TIME becomes null rather than being removed, so list positions stay
                // aligned with the seven indices, and setAlarm skips the null.
                null
            } else {
                // The clone keeps the date's day, and only its time fields change, in the default
                // time zone.
                val at = date.clone() as Calendar
                at.set(Calendar.HOUR_OF_DAY, text.substring(0, 2).toInt())
                at.set(Calendar.MINUTE, text.substring(3, 5).toInt())
                at.set(Calendar.SECOND, 0)
                at.set(Calendar.MILLISECOND, 0)
                at.timeInMillis
            }
        }
    }

    companion object {
        /**
         * These extra keys are shared by the alarm intent, the notification tap and the service.
         */
        const val EXTRA_PRAYER_NAME = "prayer_name"
        const val EXTRA_PRAYER_TIME = "prayer_time"
        const val ACTION_DAILY = "com.zaldeno.qibla_tracker.action.DAILY_PRAYER_ALARM"
        const val NOTIFICATION_ID = 1
        private const val REQUEST_PRAYER = 0
        private const val REQUEST_DAILY = 1

        /** Fajr, dhuhr, asr, maghrib and isha; sunrise (1) and sunset (4) are times, not prayers. */
        private val PRAYERS = intArrayOf(0, 2, 3, 5, 6)
        /**
         * These must stay in the same order as the list from prayerTimes, because setAlarm uses
         * one index i for both.
         */
        private val PRAYER_NAMES = intArrayOf(
            R.string.fajr, R.string.sunrise, R.string.dhuhr, R.string.asr,
            R.string.sunset, R.string.maghrib, R.string.isha
        )
    }
}
