/*
 * Supplies one of two notification objects on demand. Because it is a () -> T, it can serve as an
 * initializer, for example for lazy.
 */
package prayertimes

import android.content.Context
import android.media.RingtoneManager

/**
 * Lazy initializer of the prayer screen's notification parts: kind 0 gives the NotificationManager,
 * kind 1 the sound of the prayer notifications (the device's default notification sound).
 */
class LazyProvider<T>(private val context: Context, private val kind: Int) : () -> T {
    /**
     * The cast is unchecked, so a T that does not match kind fails only where the caller uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> context.getSystemService(Context.NOTIFICATION_SERVICE)
        else -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    } as T
}
