/*
 * Computes one day's seven prayer times in a single pass. getPrayerTimes stores the place and the
 * zone. computeTimes solves each time in local solar hours from fixed first guesses. adjustTimes
 * moves the times to the zone's clock and applies the method's minute rules, the high-latitude
 * rule and the offsets. format then turns each time into text. The settings are public fields read
 * at compute time, and lat, lng, timeZone and julianDate keep the last call's values, so calls on
 * one instance must not overlap.
 */
package prayertimes

import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.tan

/**
 * Prayer times from the sun's position for one day and place.
 *
 * The sun's declination and the equation of time come from the low-precision solar formulas
 * (about a minute of accuracy). Dhuhr is solar noon; sunrise and sunset are when the sun's centre
 * is 0.833 degrees below the horizon; fajr and isha are when it is the method's twilight angle
 * below the horizon (or, for some methods, a fixed number of minutes after maghrib); asr is when an
 * object's shadow is its noon shadow plus once (Shafi'i) or twice (Hanafi) its height.
 *
 * The results come in the order fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, formatted by
 * [timeFormat]; a time that does not occur on that day (the sun never reaches the angle) is "-----".
 */
class PrayerCalculator {
    /** [TIME_24] ("HH:mm") or [TIME_12] ("hh:mm am"). */
    var timeFormat = TIME_24

    /** Index into the methods: [JAFARI], [KARACHI], [ISNA], [MWL], [MAKKAH], [EGYPT], [TEHRAN]. */
    var calcMethod = KARACHI

    /** [SHAFII] (shadow factor 1) or [HANAFI] (shadow factor 2). */
    var asrJuristic = SHAFII

    /** The rule for fajr and isha where twilight lasts all night: [NONE], [MID_NIGHT], [ONE_SEVENTH], [ANGLE_BASED]. */
    var adjustHighLats = NONE

    /**
     * getPrayerTimes sets these, and every later step reads them instead of taking parameters.
     */
    var lat = 0.0
    var lng = 0.0
    private var timeZone = 0.0
    /**
     * Holds 0h UT of the date, moved back by longitude/360 of a day; each time's day fraction is
     * added to it. Example: at longitude 90 it is 0.25 day before 0h UT.
     */
    private var julianDate = 0.0

    /** Minutes added to each of the seven times, in the order of the results. */
    val offsets = IntArray(7)

    /** The seven times of the calendar's date at latitude/longitude (degrees) in a zone [timeZone] hours from UTC. */
    fun getPrayerTimes(date: Calendar, latitude: Double, longitude: Double, timeZone: Double): List<String> {
        // Only the year, month and day are read from date; its own zone and time of day play no
        // part, and the zone comes from timeZone.
        lat = latitude
        lng = longitude
        this.timeZone = timeZone
        // Noon at the place rather than at Greenwich.
        julianDate = julianDate(date[Calendar.YEAR], date[Calendar.MONTH] + 1, date[Calendar.DAY_OF_MONTH]) -
            longitude / (15.0 * 24.0)
        return computeDayTimes().map { format(it) }
    }

    private fun computeDayTimes(): DoubleArray {
        // First guesses in hours; the sun's position is taken at these times of the day.
        val guesses = doubleArrayOf(5.0, 6.0, 12.0, 13.0, 18.0, 18.0, 18.0)
        // Each guess becomes a fraction of the day, for example 6 h → 0.25, which sets the moment
        // at which the sun's position is sampled.
        val times = computeTimes(DoubleArray(7) { guesses[it] / 24.0 })
        return adjustTimes(times)
    }

    private fun computeTimes(dayPortion: DoubleArray): DoubleArray {
        // calcMethod must be 0 to 6, because any other index makes this lookup throw.
        val params = METHOD_PARAMS[calcMethod]
        // Asr's shadow factor is 1 + asrJuristic: 1 for SHAFII, 2 for HANAFI. For methods whose
        // maghrib or isha is given in minutes, the angle-based value computed here is replaced in
        // adjustTimes.
        return doubleArrayOf(
            sunAngleTime(params[0], dayPortion[0], true),
            sunAngleTime(SUNRISE_ANGLE, dayPortion[1], true),
            midDay(dayPortion[2]),
            asrTime(1.0 + asrJuristic, dayPortion[3]),
            sunAngleTime(SUNRISE_ANGLE, dayPortion[4], false),
            sunAngleTime(params[2], dayPortion[5], false),
            sunAngleTime(params[4], dayPortion[6], false)
        )
    }

    /**
     * The order matters. The zone shift comes first, so the minute rules and the high-latitude
     * rule work in clock hours. The offsets come last, so nothing overwrites them. Example: zone 5
     * at longitude 67 adds 5 − 67/15 ≈ 0.533 h to each time.
     */
    private fun adjustTimes(times: DoubleArray): DoubleArray {
        // Local solar time to the zone's clock.
        for (i in times.indices) times[i] += timeZone - lng / 15.0
        val params = METHOD_PARAMS[calcMethod]
        // Every method here that gives maghrib in minutes uses 0, so for those maghrib equals
        // sunset.
        if (params[1] == MINUTES) times[MAGHRIB] = times[SUNSET] + params[2] / 60.0
        // Uses the maghrib just set, so the 90-minute method puts isha at maghrib + 1.5 h.
        if (params[3] == MINUTES) times[ISHA] = times[MAGHRIB] + params[4] / 60.0
        if (adjustHighLats != NONE) adjustHighLatTimes(times, params)
        // Offsets are in minutes, so 3 moves a time by 0.05 h.
        for (i in times.indices) times[i] += offsets[i] / 60.0
        return times
    }

    /**
     * Where twilight lasts long or all night, fajr is kept no earlier than sunrise minus, and isha
     * and maghrib no later than sunset plus, the rule's portion of the night.
     */
    private fun adjustHighLatTimes(times: DoubleArray, params: DoubleArray) {
        // timeDiff wraps through midnight: sunset 18.5 and sunrise 6.0 give fixHour(6 − 18.5) =
        // 11.5 h of night. If sunrise or sunset is NaN, night is NaN, the comparisons below are
        // false, and only a NaN time is replaced, again by NaN.
        val night = timeDiff(times[SUNSET], times[SUNRISE])

        // Example: ONE_SEVENTH with 11.5 h of night gives 1.64 h, so fajr is at most about 1 h 39
        // min before sunrise.
        val fajrDiff = nightPortion(params[0]) * night
        if (times[FAJR].isNaN() || timeDiff(times[FAJR], times[SUNRISE]) > fajrDiff) {
            times[FAJR] = times[SUNRISE] - fajrDiff
        }

        // A method that gives isha in minutes falls back to 18 degrees for the ANGLE_BASED
        // portion.
        val ishaAngle = if (params[3] == ANGLE) params[4] else 18.0
        val ishaDiff = nightPortion(ishaAngle) * night
        if (times[ISHA].isNaN() || timeDiff(times[SUNSET], times[ISHA]) > ishaDiff) {
            times[ISHA] = times[SUNSET] + ishaDiff
        }

        // For a minutes-based maghrib the angle is 4. Maghrib then equals sunset, so the
        // difference is 0 and maghrib is left alone.
        val maghribAngle = if (params[1] == ANGLE) params[2] else 4.0
        val maghribDiff = nightPortion(maghribAngle) * night
        if (times[MAGHRIB].isNaN() || timeDiff(times[SUNSET], times[MAGHRIB]) > maghribDiff) {
            times[MAGHRIB] = times[SUNSET] + maghribDiff
        }
    }

    /**
     * Only ANGLE_BASED uses the angle, and 18 degrees gives 0.3 of the night. ONE_SEVENTH takes
     * the else branch, and NONE never reaches this function.
     */
    private fun nightPortion(angle: Double): Double = when (adjustHighLats) {
        ANGLE_BASED -> angle / 60.0
        MID_NIGHT -> 1.0 / 2.0
        else -> 1.0 / 7.0
    }

    /** Solar noon, in hours of local solar time, for a time given as a fraction of the day. */
    private fun midDay(dayPortion: Double): Double = fixHour(12.0 - equationOfTime(julianDate + dayPortion))

    /** When the sun is [angle] degrees below the horizon: before noon if [beforeNoon], after it otherwise. */
    private fun sunAngleTime(angle: Double, dayPortion: Double, beforeNoon: Boolean): Double {
        val decl = sunDeclination(julianDate + dayPortion)
        val noon = midDay(dayPortion)
        // Hour angle in hours; NaN when the sun never reaches the angle that day.
        val hourAngle = dacos((-dsin(angle) - dsin(decl) * dsin(lat)) / (dcos(decl) * dcos(lat))) / 15.0
        // Example: at latitude 0, with declination 0 and angle 0.833, the cosine is −sin 0.833° ≈
        // −0.0145. The hour angle is then 90.83° ≈ 6.06 h, so sunrise is about 6 h 3 min before
        // noon.
        return noon + if (beforeNoon) -hourAngle else hourAngle
    }

    /** Asr: the sun's altitude at which a shadow is [shadowFactor] heights longer than at noon. */
    private fun asrTime(shadowFactor: Double, dayPortion: Double): Double {
        val decl = sunDeclination(julianDate + dayPortion)
        // A negative angle makes sunAngleTime look for the sun above the horizon, at altitude
        // arccot(factor + tan|lat − decl|). Example: latitude 0, declination 0 and factor 1 give
        // arccot 1 = 45°, and H = 45°, so asr is 3 h after noon.
        val angle = -darccot(shadowFactor + dtan(abs(lat - decl)))
        return sunAngleTime(angle, dayPortion, false)
    }

    private fun sunDeclination(jd: Double): Double = sunPosition(jd)[0]

    private fun equationOfTime(jd: Double): Double = sunPosition(jd)[1]

    /** The sun's declination (degrees) and the equation of time (hours) at Julian date [jd]. */
    private fun sunPosition(jd: Double): DoubleArray {
        val d = jd - 2451545.0
        val meanAnomaly = fixAngle(357.529 + 0.98560028 * d)
        val meanLongitude = fixAngle(280.459 + 0.98564736 * d)
        val eclipticLongitude = fixAngle(meanLongitude + 1.915 * dsin(meanAnomaly) + 0.020 * dsin(2 * meanAnomaly))
        val obliquity = 23.439 - 0.00000036 * d
        val declination = dasin(dsin(obliquity) * dsin(eclipticLongitude))
        // atan2 keeps the quadrant of the ecliptic longitude, and fixHour puts the right ascension
        // in [0, 24).
        val rightAscension = fixHour(
            datan2(dcos(obliquity) * dsin(eclipticLongitude), dcos(eclipticLongitude)) / 15.0
        )
        // The difference can land near ±24 when mean longitude and right ascension lie on opposite
        // sides of 0 degrees, and midDay's fixHour folds it back. Example: 23.93 − 0.10 = 23.83,
        // and fixHour(12 − 23.83) = 12.17, the same as −0.17.
        val equationOfTime = meanLongitude / 15.0 - rightAscension
        return doubleArrayOf(declination, equationOfTime)
    }

    private fun format(time: Double): String {
        if (time.isNaN()) return INVALID_TIME
        // Rounded to the nearest minute.
        val rounded = fixHour(time + 0.5 / 60.0)
        val hours = floor(rounded).toInt()
        // The fraction is below 1, so the minutes stay within 0 to 59.
        val minutes = floor((rounded - hours) * 60.0).toInt()
        if (timeFormat == TIME_12) {
            val suffix = if (hours >= 12) "pm" else "am"
            // Maps hour 0 to 12 am, 12 to 12 pm and 13 to 01 pm.
            return String.format(Locale.US, "%02d:%02d %s", (hours + 11) % 12 + 1, minutes, suffix)
        }
        return String.format(Locale.US, "%02d:%02d", hours, minutes)
    }

    companion object {
        const val TIME_24 = 0
        const val TIME_12 = 1

        const val JAFARI = 0
        const val KARACHI = 1
        const val ISNA = 2
        const val MWL = 3
        const val MAKKAH = 4
        const val EGYPT = 5
        const val TEHRAN = 6

        const val SHAFII = 0
        const val HANAFI = 1

        const val NONE = 0
        const val MID_NIGHT = 1
        const val ONE_SEVENTH = 2
        const val ANGLE_BASED = 3

        const val INVALID_TIME = "-----"

        private const val FAJR = 0
        private const val SUNRISE = 1
        private const val SUNSET = 4
        private const val MAGHRIB = 5
        private const val ISHA = 6

        private const val SUNRISE_ANGLE = 0.833
        /**
         * These mark slots 1 and 3 of METHOD_PARAMS as angle or minutes.
         */
        private const val ANGLE = 0.0
        private const val MINUTES = 1.0

        /**
         * Per method: fajr angle; whether maghrib is an angle (0) or minutes after sunset (1), and
         * its value; whether isha is an angle (0) or minutes after maghrib (1), and its value.
         */
        private val METHOD_PARAMS = arrayOf(
            doubleArrayOf(16.0, ANGLE, 4.0, ANGLE, 14.0), // Shia Ithna Ashari (Jafari)
            doubleArrayOf(18.0, MINUTES, 0.0, ANGLE, 18.0), // University of Islamic Sciences, Karachi
            doubleArrayOf(15.0, MINUTES, 0.0, ANGLE, 15.0), // Islamic Society of North America
            doubleArrayOf(18.0, MINUTES, 0.0, ANGLE, 17.0), // Muslim World League
            doubleArrayOf(18.5, MINUTES, 0.0, MINUTES, 90.0), // Umm al-Qura, Makkah
            doubleArrayOf(19.5, MINUTES, 0.0, ANGLE, 17.5), // Egyptian General Authority of Survey
            doubleArrayOf(17.7, ANGLE, 4.5, ANGLE, 14.0) // Institute of Geophysics, University of Tehran
        )

        /** Julian date at 0h UT of a Gregorian date. */
        private fun julianDate(year: Int, month: Int, day: Int): Double {
            var y = year
            var m = month
            // January and February count as months 13 and 14 of the year before.
            if (m <= 2) {
                y -= 1
                m += 12
            }
            val a = floor(y / 100.0)
            val b = 2 - a + floor(a / 4.0)
            // Example: 2000-01-01 gives y 1999, m 13, a 19 and b −13, so the result is 2452653 +
            // 428 + 1 − 13 − 1524.5 = 2451544.5.
            return floor(365.25 * (y + 4716)) + floor(30.6001 * (m + 1)) + day + b - 1524.5
        }

        /**
         * Gives the hours from `from` forward to `to`, passing midnight when `to` is earlier.
         */
        private fun timeDiff(from: Double, to: Double): Double = fixHour(to - from)

        /**
         * Wraps an angle of either sign into [0, 360), so −10 gives 350.
         */
        private fun fixAngle(a: Double): Double = a - 360.0 * floor(a / 360.0)
        private fun fixHour(h: Double): Double = h - 24.0 * floor(h / 24.0)

        private fun dsin(d: Double) = sin(Math.toRadians(d))
        private fun dcos(d: Double) = cos(Math.toRadians(d))
        private fun dtan(d: Double) = tan(Math.toRadians(d))
        private fun dasin(x: Double) = Math.toDegrees(asin(x))
        private fun dacos(x: Double) = Math.toDegrees(acos(x))
        private fun datan2(y: Double, x: Double) = Math.toDegrees(atan2(y, x))
        /**
         * A positive x gives a result between 0 and 90 degrees.
         */
        private fun darccot(x: Double) = Math.toDegrees(atan(1.0 / x))
    }
}
