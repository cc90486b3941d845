/*
 * Checks PrayerCalculator against times worked out by hand. Each test sets options on one
 * calculator and compares the seven strings getPrayerTimes returns for a date, latitude, longitude
 * and UTC offset, in the order fajr, sunrise, dhuhr, asr, sunset, maghrib, isha. A setter's change
 * stays for every later call, so a second call sees all the earlier settings.
 */
package prayertimes;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

public class PrayerCalculatorTest {

    /**
     * Riyadh (24.7136 N, 46.6753 E, UTC+3) on 5 May 2024, worked out by hand with Meeus's solar
     * formulas (Astronomical Algorithms ch. 25 and 28, a different formulation from the calculator's):
     * declination 16.44 degrees and equation of time +3.33 min at noon, so dhuhr is
     * 12:00 + 3 h - 46.6753/15 h - 3.33 min = 11:49.97. Each other time is noon -/+ H/15 with
     * cos H = (sin h - sin(lat) sin(decl)) / (cos(lat) cos(decl)) for the sun's altitude h, the
     * declination and equation of time taken again at that time: fajr (h = -18) 03:52.8,
     * sunrise and sunset (h = -0.833) 05:15.1 and 18:25.2, asr (cot h = 1 + tan|lat - decl|) 15:17.0,
     * Karachi isha (h = -18) 19:47.7; Hanafi asr (cot h = 2 + tan|lat - decl|) 16:28.3, Muslim World
     * League isha (h = -17) 19:42.7. Maghrib is sunset for both methods.
     */
    @Test
    public void computesTheSevenTimesForMethodJuristicAndFormat() {
        // set fills only year, month and day; the time of day and time zone stay those of the
        // moment the test runs.
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.MAY, 5);
        PrayerCalculator calculator = new PrayerCalculator();

        calculator.setCalcMethod(PrayerCalculator.KARACHI);
        calculator.setTimeFormat(PrayerCalculator.TIME_12);
        // Minutes round to the nearest, so fajr 03:52.8 shows as 03:53 and isha 19:47.7 as 07:48
        // pm, with the leading zero kept in 12-hour form.
        assertEquals(Arrays.asList("03:53 am", "05:15 am", "11:50 am", "03:17 pm", "06:25 pm", "06:25 pm", "07:48 pm"),
                calculator.getPrayerTimes(date, 24.7136, 46.6753, 3.0));

        calculator.setCalcMethod(PrayerCalculator.MWL);
        calculator.setAsrJuristic(PrayerCalculator.HANAFI);
        // Without this the 12-hour format set above would carry over; Hanafi asr 16:28.3 then
        // shows as 16:28.
        calculator.setTimeFormat(PrayerCalculator.TIME_24);
        assertEquals(Arrays.asList("03:53", "05:15", "11:50", "16:28", "18:25", "18:25", "19:43"),
                calculator.getPrayerTimes(date, 24.7136, 46.6753, 3.0));
    }

    /**
     * London (51.5074 N, 0.1278 W, UTC+1) on 21 June 2024: the sun goes down only to about 15 degrees
     * below the horizon, so 18-degree fajr and isha do not occur. By hand (as above) sunrise is 04:43.2,
     * dhuhr 13:02.4, asr 17:25.3 and sunset 21:21.7, a night of 7.359 h; the angle-based rule keeps 18/60 of it (2.208 h) between
     * fajr and sunrise and between sunset and isha: fajr 02:30.7, isha 23:34.1.
     */
    @Test
    public void appliesTheHighLatitudeRuleWhereTwilightLastsAllNight() {
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.JUNE, 21);
        PrayerCalculator calculator = new PrayerCalculator();

        // A fresh calculator shows a fajr or isha that never happens as -----.
        assertEquals(Arrays.asList("-----", "04:43", "13:02", "17:25", "21:22", "21:22", "-----"),
                calculator.getPrayerTimes(date, 51.5074, -0.1278, 1.0));

        // 18/60 of the 7.359 h night is 132.5 min, and sunrise 04:43.2 less that gives 02:30.7,
        // shown as 02:31.
        calculator.setAdjustHighLats(PrayerCalculator.ANGLE_BASED);
        assertEquals(Arrays.asList("02:31", "04:43", "13:02", "17:25", "21:22", "21:22", "23:34"),
                calculator.getPrayerTimes(date, 51.5074, -0.1278, 1.0));
    }
}
