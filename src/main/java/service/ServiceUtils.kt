package service

import android.app.ActivityManager
import android.content.Context
import com.zaldeno.qibla_tracker.helper.GpsTracker

/** Checks on the app's services. */
object ServiceUtils {
    /** Whether the location service (GpsTracker) is running. */
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches services by fully qualified class name. Int.MAX_VALUE removes any cap on how
        // many running services are listed.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == GpsTracker::class.java.name }
    }
}
