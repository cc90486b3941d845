/*
 * Opens the prayer_preferences file in private mode through the application context. getInstance
 * makes a new wrapper on every call, while Android shares one SharedPreferences object per file
 * name.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The compass screen's own flags (usage_displayed). A caller that batches writes keeps its pending
 * editor in [editor] and commits it.
 */
class PrayerPreferences private constructor(context: Context) {
    @JvmField
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("prayer_preferences", Context.MODE_PRIVATE)

    @JvmField
    var editor: SharedPreferences.Editor? = null

    companion object {
        @JvmStatic
        fun getInstance(context: Context): PrayerPreferences = PrayerPreferences(context)
    }
}
