/*
 * Builds the notification channel that the prayer alarms post on. The steps run in order: prepare,
 * then create, then configure and finishSetup on the channel that create returns.
 */
package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** The steps that build the prayer notification channel (API 26+), on which the prayer alarms post. */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelCompat {
    /**
     * Android keys channels by this ID, so a new value makes a separate channel and leaves the old
     * one with its user settings.
     */
    const val CHANNEL_ID = "prayer_times"
    private const val CHANNEL_NAME = "Prayer times"

    /** Nothing has to exist before the channel is built; kept as the first of the steps. */
    fun prepare() {
    }

    /**
     * High importance lets the channel's notifications sound and show as heads-up.
     */
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

    fun configure(channel: NotificationChannel) {
        channel.description = "A notification at each prayer time"
        channel.enableLights(true)
        channel.lightColor = Color.GREEN
    }

    fun finishSetup(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
