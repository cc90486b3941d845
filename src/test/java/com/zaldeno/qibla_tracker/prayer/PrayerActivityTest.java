/*
 * Tests the prayer-times screen against times computed with PrayerCalculator for a place stored in
 * SharedHelper. The @Before step sets the default zone and the place so that the local clock reads
 * 13:xx and solar noon is close to 12:00. Tests compare the shown texts with the calculator's
 * output, check which single card carries the highlight colour, and check that the settings dialog
 * saves every field and redraws the screen. start() opens the screen through the intent that
 * PrayerActivity.DEFAULT_PARAMS builds. hijri() builds the expected Islamic date text
 * independently of the app.
 */
package com.zaldeno.qibla_tracker.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.HomeCardsBinding;
import app.prefs.SharedHelper;

import com.zaldeno.qibla_tracker.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prayertimes.PrayerCalculator;

@RunWith(RobolectricTestRunner.class)
public class PrayerActivityTest {
    private final TimeZone savedZone = TimeZone.getDefault();
    /**
     * This is shared by the setup, placeNowBetweenTheShafiiAndTheHanafiAsr and expectedTimes, so
     * the expected times are always computed for the stored longitude.
     */
    private double longitude;

    /**
     * A zone where the clock now reads 13:xx and a place on the equator whose solar noon is near
     * 12:00 there (within the equation of time, 16 min): now lies after dhuhr and before asr (15:00 or
     * later at the equator), so the asr card is the next prayer's.
     */
    @Before
    public void storeAPlaceWhereNowIsBetweenDhuhrAndAsr() {
        // This is the offset that makes the local hour 13. At 09:xx UTC it gives +4, and the full
        // range is -10 to +13.
        int zone = 13 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // %+03d writes a sign and two digits, so +4 becomes "GMT+04:00" and -3 becomes
        // "GMT-03:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", zone)));
        // The zone's central meridian is used, wrapped west past 180. Zone +13 gives 195, stored
        // as -165, which is the same meridian.
        longitude = zone * 15 > 180 ? zone * 15 - 360 : zone * 15;
        // The helper is built before the static setField and getField calls, an order every test
        // here keeps.
        new SharedHelper(RuntimeEnvironment.getApplication());
        SharedHelper.setField(0.0, "latitude");
        SharedHelper.setField(longitude, "longitude");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void showsTheTimesAndDatesOfTheStoredPlaceHighlightsTheNextPrayerAndClosesOnBack() {
        PrayerActivity activity = start();
        HomeCardsBinding binding = activity.binding;

        // The default settings this screen must show are KARACHI, SHAFII and the 12-hour format,
        // at latitude 0 and the stored longitude.
        assertEquals(expectedTimes(PrayerCalculator.KARACHI, PrayerCalculator.SHAFII, PrayerCalculator.TIME_12), shown(binding));
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()),
                binding.gregorianDateText.getText().toString());
        // The Islamic date is checked against an independent tabular computation rather than
        // against the app's own converter.
        assertEquals(hijri(LocalDate.now()), binding.islamicDateText.getText().toString());

        // Exactly one card may be lit, and it must be asr's, because the setup places now between
        // dhuhr and asr.
        assertEquals(Arrays.asList(binding.asrCard), lit(activity));

        binding.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whereFajrAndIshaDoNotOccurTheScreenOpensAndShowsDashes() {
        // Near the pole of the hemisphere having summer, the sun never goes 18 degrees below the horizon.
        double declination = -23.44 * Math.cos(2 * Math.PI * (LocalDate.now().getDayOfYear() + 10) / 365.0);
        // The formula gives the approximate solar declination, which is positive in the northern
        // summer. Latitude 89 on the summer side keeps the sun above 18 degrees below the horizon
        // all night.
        SharedHelper.setField(declination >= 0 ? 89.0 : -89.0, "latitude");
        HomeCardsBinding binding = start().binding;
        // A time that does not occur at that latitude must be drawn as five dashes, and the screen
        // must still open.
        assertEquals("-----", text(binding.fajrText));
        assertEquals("-----", text(binding.ishaText));
    }

    @Test
    public void settingsSavedFromTheDialogChangeTheShownTimesAndTheOneHighlightedCard() {
        // The place must move before start(), because the screen reads the stored longitude when
        // it opens.
        placeNowBetweenTheShafiiAndTheHanafiAsr();
        PrayerActivity activity = start();
        HomeCardsBinding binding = activity.binding;
        String shafiiAsr = binding.asarText.getText().toString();
        // The list of cards has no sunset card, so with the Shafi'i asr already past, the next lit
        // card expected is maghrib's.
        assertEquals(Arrays.asList(binding.maghribCard), lit(activity));

        binding.settingsIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.timeFormatSpinner)).setSelection(PrayerCalculator.TIME_24);
        ((Spinner) dialog.findViewById(R.id.calcMethodSpinner)).setSelection(PrayerCalculator.MWL);
        ((Spinner) dialog.findViewById(R.id.juristicSpinner)).setSelection(PrayerCalculator.HANAFI);
        // Saving must close the dialog, write all four settings and redraw the open screen without
        // reopening it.
        dialog.findViewById(R.id.btnSave).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(PrayerCalculator.MWL, SharedHelper.getField(-1, "CALC_METHOD"));
        assertEquals(PrayerCalculator.HANAFI, SharedHelper.getField(-1, "JURISTIC"));
        assertEquals(PrayerCalculator.TIME_24, SharedHelper.getField(-1, "TIME_FORMAT"));
        // The high-latitude spinner is not touched, yet it is still saved, with the value NONE.
        assertEquals(PrayerCalculator.NONE, SharedHelper.getField(-1, "HIGH_LATS"));
        assertEquals(expectedTimes(PrayerCalculator.MWL, PrayerCalculator.HANAFI, PrayerCalculator.TIME_24), shown(binding));
        // The Hanafi asr falls later than the Shafi'i one, so the asr text must change.
        assertNotEquals(shafiiAsr, binding.asarText.getText().toString());
        // After the change, now lies before the Hanafi asr, so the highlight moves back to the asr
        // card.
        assertEquals(Arrays.asList(binding.asrCard), lit(activity));
    }

    /** Moves the place along the equator so that now lies midway between its Shafi'i and its Hanafi asr. */
    private void placeNowBetweenTheShafiiAndTheHanafiAsr() {
        PrayerCalculator calculator = new PrayerCalculator();
        Calendar now = Calendar.getInstance();
        double zone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
        // Index 3 is asr. This calculator still has the default Shafi'i setting, and the next one
        // is switched to Hanafi.
        String shafii = calculator.getPrayerTimes(now, 0.0, longitude, zone).get(3);
        calculator.setAsrJuristic(PrayerCalculator.HANAFI);
        String hanafi = calculator.getPrayerTimes(now, 0.0, longitude, zone).get(3);
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Times come 4 minutes earlier for each degree east.
        longitude += ((minutes(shafii) + minutes(hanafi)) / 2.0 - nowMinutes) / 4.0;
        SharedHelper.setField(longitude, "longitude");
    }

    private static int minutes(String time) {
        // This reads the first two characters as hours and the fourth and fifth as minutes, so
        // "15:07" gives 907. It needs zero-padded HH:MM text.
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    private static List<CardView> lit(PrayerActivity activity) {
        HomeCardsBinding b = activity.binding;
        // A card counts as lit only when its background colour equals the highlight colour
        // exactly.
        int highlight = activity.getResources().getColor(R.color.highlight_color, null);
        List<CardView> lit = new java.util.ArrayList<>();
        for (CardView card : Arrays.asList(b.fajrCard, b.sunriseCard, b.zuhrCard, b.asrCard, b.maghribCard, b.ishaCard)) {
            if (card.getCardBackgroundColor().getDefaultColor() == highlight) lit.add(card);
        }
        return lit;
    }

    /** Started the way the compass screen starts it. */
    private static PrayerActivity start() {
        // A plain Activity plays the caller, and its shadow records the intent that
        // DEFAULT_PARAMS.start fires, which is then used to build the real screen.
        Activity compass = Robolectric.buildActivity(Activity.class).setup().get();
        PrayerActivity.DEFAULT_PARAMS.start(compass);
        Intent intent = shadowOf(compass).getNextStartedActivity();
        return Robolectric.buildActivity(PrayerActivity.class, intent).setup().get();
    }

    private List<String> expectedTimes(int method, int juristic, int format) {
        PrayerCalculator calculator = new PrayerCalculator();
        calculator.setCalcMethod(method);
        calculator.setAsrJuristic(juristic);
        calculator.setTimeFormat(format);
        // The zone is the default zone's current offset in hours: 14400000 ms gives 4.0.
        double zone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
        return calculator.getPrayerTimes(Calendar.getInstance(), 0.0, longitude, zone);
    }

    private static List<String> shown(HomeCardsBinding b) {
        return Arrays.asList(text(b.fajrText), text(b.sunriseText), text(b.duhrText), text(b.asarText),
                text(b.sunsetText), text(b.maghribText), text(b.ishaText));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The tabular Islamic calendar: 30-year cycles of 10631 days whose years 2, 5, 7, 10, 13, 15, 18,
     * 21, 24, 26 and 29 have 355 days (Dhul Hijja of 30), months of 30 and 29 days in turn, counted
     * from 1 Muharram 1 AH = Julian day 1948439 (a Thursday). By hand for 11 March 2024, Julian day
     * 2460381: 511942 days = 48 cycles (510288) + 1654; years 1441-1444 take 354 + 355 + 354 + 354 =
     * 1417, leaving 237 days of 1445 = eight months (236) + 1, so 2 Ramadan 1445.
     */
    private static String hijri(LocalDate date) {
        String[] weekDays = {"Ahad", "Ithnin", "Thulatha", "Arbaa", "Khams", "Jumuah", "Sabt"};
        String[] months = {"Muharram", "Safar", "Rabi'ul Awwal", "Rabi'ul Akhir", "Jumadal Ula", "Jumadal Akhira",
                "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhul Qa'ada", "Dhul Hijja"};
        // 2440588 is the Julian day of the epoch day 0, so this gives whole days since 1 Muharram
        // 1 AH.
        long days = date.toEpochDay() + 2440588 - 1948439;
        // Whole 30-year cycles are counted first. The loop then removes single years within the
        // remaining cycle.
        int year = (int) (days / 10631) * 30 + 1;
        days %= 10631;
        while (days >= yearLength(year)) {
            days -= yearLength(year++);
        }
        int month = 1;
        // Months alternate 30 and 29 days. The month is capped at 12, so Dhul Hijja takes whatever
        // remains, which can be its 30th day in a 355-day year.
        while (month < 12 && days >= (month % 2 == 1 ? 30 : 29)) {
            days -= month++ % 2 == 1 ? 30 : 29;
        }
        // Java numbers Monday 1 to Sunday 7, so % 7 puts Sunday at 0, which is "Ahad". The " \n"
        // before the year must match the screen's text character for character.
        return weekDays[date.getDayOfWeek().getValue() % 7] + ", " + (days + 1) + " " + months[month - 1] + " \n"
                + year + " AH";
    }

    private static int yearLength(int year) {
        // (year - 1) % 30 + 1 gives the year's place 1 to 30 in its cycle. Year 31, for example,
        // is place 1 and has 354 days.
        return Arrays.asList(2, 5, 7, 10, 13, 15, 18, 21, 24, 26, 29).contains((year - 1) % 30 + 1) ? 355 : 354;
    }
}
