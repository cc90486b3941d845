/*
 * Sets the prayer channel's lock-screen visibility; like the other channel settings, it has to be
 * set before the channel is registered.
 */
package prayertimes

import android.app.Notification
import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** The last step of the prayer channel: its notifications show in full on the lock screen. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {
    fun setup(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
