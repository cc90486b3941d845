/*
 * Turns clock strings into minutes since midnight and compares them. If either string has no
 * recognizable time, every comparison is false.
 */
package prayertimes

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.util.Locale

/**
 * The prayer-times screen's model. It compares clock times written either as "HH:mm" or as
 * "hh:mm am"/"hh:mm pm", the two forms the screen and the prayer calculator use.
 */
class PrayerViewModel(@JvmField val app: Application) : AndroidViewModel(app) {

    // A time that does not occur ("-----" from the calculator) is no clock time: comparisons with it are false.
    fun isAfter(now: String, time: String): Boolean = difference(now, time)?.let { it >= 0 } ?: false

    /**
     * Both checks compare within one day, so 00:10 is before 23:50. Equal times count as after,
     * not before.
     */
    fun isBefore(now: String, time: String): Boolean = difference(now, time)?.let { it < 0 } ?: false

    private fun difference(now: String, time: String): Int? {
        val nowMinutes = minutesOfDay(now) ?: return null
        return minutesOfDay(time)?.let { nowMinutes - it }
    }

    private fun minutesOfDay(time: String): Int? {
        // (?U): the screen's clock is written in the app language's digits (Arabic-Indic in ar, fa, ...).
        val match = Regex("(?U)(\\d{1,2}):(\\d{2})\\s*([ap]m)?").find(time.lowercase(Locale.ROOT))
            ?: return null
        // find takes the first match in the lower-cased text, so "PM" and "7:05pm" both parse.
        // toInt parses with Integer.parseInt, which reads non-ASCII decimal digits too.
        var hours = match.groupValues[1].toInt() % 24
        // 12 am gives 0 and 12 pm gives 12. Example: 07:05 pm gives 7 % 12 + 12 = 19, so 19 × 60 +
        // 5 = 1145.
        when (match.groupValues[3]) {
            "am" -> hours %= 12
            "pm" -> hours = hours % 12 + 12
        }
        return hours * 60 + match.groupValues[2].toInt()
    }
}
