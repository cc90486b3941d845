/*
 * Holds fixed lookup tables that other classes index into, with nothing built at runtime.
 */
package helpers;

import com.zaldeno.qibla_tracker.R;

/**
 * The app's constants: the icon row's compass dials and the seven prayer-time names that key the
 * prayer alarms.
 */
public final class AppConstants {
    /**
     * Matches the five entries of DIALS.
     */
    public static final int DIAL_COUNT = 5;
    /**
     * The order is the same as PrayerCalculator's results, so index i names the i-th computed
     * time.
     */
    public static final String[] PRAYER_NAMES = {"fajr", "sunrise", "dhuhr", "asr", "sunset", "maghrib", "isha"};
    public static final int[] DIALS = {R.drawable.dial_classic, R.drawable.dial_night, R.drawable.dial_sand,
            R.drawable.dial_ocean, R.drawable.dial_rose};

    private AppConstants() {
    }
}
