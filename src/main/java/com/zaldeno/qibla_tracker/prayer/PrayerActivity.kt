/*
 * Shows today's prayer times, the Gregorian and a computed Hijri date, highlights one prayer card
 * and schedules alarms. onCreate reads latitude and longitude from preferences and stores them in
 * fields, then derives the device's hour offset and calls updatePrayerTimes. updatePrayerTimes
 * reads calculation settings, runs PrayerCalculator and fills the text views. It converts the date
 * to a Julian day and then to Hijri by integer arithmetic, colours a card and sets alarms.
 * onSettingsSaved reruns the same update. On Android 8 and later onCreate also builds a
 * notification channel.
 */
package com.zaldeno.qibla_tracker.prayer

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.zaldeno.qibla_tracker.R
import com.zaldeno.qibla_tracker.scheduler.PrayAlarmReceiver
import helpers.AppConstants
import androidx.lifecycle.ViewModelProvider
import compat.ChannelCompat
import app.databinding.HomeCardsBinding
import menu.MenuHelper
import prayertimes.LazyProvider
import prayertimes.NotificationChannelHelper
import prayertimes.PrayerCalculator
import prayertimes.PrayerClickListener
import prayertimes.PrayerViewModel
import prefs.SettingsSavedListener
import app.prefs.SharedHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PrayerActivity : BaseActivity(), SettingsSavedListener {
    lateinit var binding: HomeCardsBinding
    override fun setupViewModel() {
        // The AndroidViewModelFactory builds view models that take the Application, which
        // updatePrayerTimes later reads back as viewModel.app.
        val contextHolder = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
        viewModel = contextHolder.get(PrayerViewModel::class.java) as PrayerViewModel
    }

    override fun setupLayout() {
        val binding: HomeCardsBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_prayer, null, false)
        binding.lifecycleOwner = this
        // viewModel is lateinit, so setupViewModel must run before setupLayout or this line
        // throws.
        binding.viewModel = viewModel
        this.binding = binding
        setContentView(binding.root)
    }

    override fun onReady() {

    }

    lateinit var utils: SharedHelper
    companion object DEFAULT_PARAMS {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrayerActivity::class.java))
        }
    }

    lateinit var menuHelper: MenuHelper

    /**
     * Hours east of UTC as a fraction, so an offset of 19800000 ms becomes 5.5; set in onCreate
     * before the first update.
     */
    var timeZoneOffset = 0.0
    var latitude = 0.0
    var longitude = 0.0
    lateinit var viewModel: PrayerViewModel
    /**
     * Both lazy values are built by LazyProvider on first access, which for these two happens only
     * inside the Android 8+ channel setup.
     */
    val notificationManager: NotificationManager by lazy(LazyProvider(this, 0))
    val soundUri: Uri? by lazy(LazyProvider(this, 1))
    val calculator = PrayerCalculator()
    fun updatePrayerTimes() {
        // Each stored value is cast to Number and narrowed to Int; a stored value of another type
        // throws ClassCastException.
        calculator.timeFormat = (SharedHelper.getField(1, "TIME_FORMAT") as Number).toInt()

        val method = SharedHelper.getField(1, "CALC_METHOD") as Number
        val juristic = SharedHelper.getField(0, "JURISTIC") as Number
        val latAdjust = SharedHelper.getField(0, "HIGH_LATS") as Number

        this.calculator.apply {
            calcMethod = method.toInt()
            asrJuristic = juristic.toInt()
            adjustHighLats = latAdjust.toInt()
            lat = latitude
            lng = longitude
            // All seven offsets are reset to zero on every call, so no adjustment carries over
            // between updates; offsets needs at least seven slots.
            val hourAdjustValues = intArrayOf(0, 0, 0, 0, 0, 0, 0)
            for (i in 0 until 7) {
                offsets[i] = hourAdjustValues[i]
            }
        }

        val now = Calendar.getInstance().apply {
            time = Date()
        }
        // The result is indexed 0 to 6 in the order fajr, sunrise, dhuhr, asr, sunset, maghrib,
        // isha, matching the text views below.
        val prayerTimes = calculator.getPrayerTimes(now, latitude, longitude, timeZoneOffset)

        binding.fajrText.text = prayerTimes[0]
        binding.sunriseText.text = prayerTimes[1]
        binding.duhrText.text = prayerTimes[2]
        binding.asarText.text = prayerTimes[3]
        binding.sunsetText.text = prayerTimes[4]
        binding.maghribText.text = prayerTimes[5]
        binding.ishaText.text = prayerTimes[6]


        val date = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(date)
        binding.gregorianDateText.text = formattedDate

        val arabicWeekDays = arrayOf("Ahad", "Ithnin", "Thulatha", "Arbaa", "Khams", "Jumuah", "Sabt") // Arabic words for weekdays
        val arabicMonths = arrayOf("Muharram", "Safar", "Rabi'ul Awwal", "Rabi'ul Akhir", "Jumadal Ula", "Jumadal Akhira", "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhul Qa'ada", "Dhul Hijja") // Hijri month names

        val timeZoneOffset: Int = 0
        val calendar = Calendar.getInstance()
        calendar.timeInMillis += timeZoneOffset * 3600000 // 1 hour = 3600000 milliseconds

        val day: Double = calendar[Calendar.DATE].toDouble()
        var month: Double = calendar[Calendar.MONTH].toDouble()
        month += 1 // Months are zero-based
        var year: Double = calendar[Calendar.YEAR].toDouble()

        var b = 0.0
        // January and February count as months 13 and 14 of the previous year, so month 1 becomes
        // 13 and the year drops by one.
        if (month < 3) {
            year -= 1
            month += 12
        }

        var a = Math.floor(year / 100)
        // Gregorian correction from the century: for year 2000, a is 20 and b is 2 - 20 + 5 = -13.
        b = 2 - a + Math.floor(a / 4)

        // Years before 1583 get no correction, except that in 1582 dates after early October get
        // -10.
        if (year < 1583) b = 0.0
        if (year == 1582.0) {

            if (month > 10) b = -10.0

            if (month == 10.0) {

                b = if (day > 4) -10.0 else 0.0
            }
        }

        // Julian day number
        var jd = Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524
        b = 0.0
        if (jd > 2299160) {
            a = Math.floor((jd - 1867216.25) / 36524.25)
            b = 1 + a - Math.floor(a / 4)
        }

        val bb = jd + b + 1524

        var cc = Math.floor((bb - 122.1) / 365.25)
        val dd = Math.floor(365.25 * cc)

        val ee = Math.floor((bb - dd) / 30.6001)
        Math.floor(30.6001 * ee)

        // The double modulo keeps the index in 1..7 even for a negative jd. For example, jd mod 7
        // equal to 6 gives (6 + 1) mod 7 = 0, so weekDay is 1 and the name is Ahad.
        val weekDay = ((jd + 1) % 7 + 7) % 7 + 1 // Get the index of weekDay.

        // Convert the Julian day to the Hijri date
        val day1: Double = jd - 1948084
        // m30 counts whole blocks of 10631 days, and each block adds 30 years on the next lines;
        // 10631 / 30 is the 354.3666… year length used for m354.
        val m30 = Math.floor(day1 / 10631)
        val m10631 = day1 - 10631 * m30
        val m354 = Math.floor((m10631 - 0.1335) / 354.36666666666666666666666)
        var year1 = 30 * m30 + m354
        // remainder is the day number within the Hijri year, normally starting at 1.
        var remainder = m10631 - Math.floor(354.36666666666666666666666 * m354 + 0.1335)
        // Months alternate roughly 30 and 29 days. For example, remainder 30 gives floor(58.5001 /
        // 29.5) = 1 and day 30. Remainder 31 gives month 2 and day 31 - floor(59.0002 - 29) = 1.
        var month1 = Math.floor((remainder + 28.5001) / 29.5)
        // Days past the twelfth month would give month 13, so they are folded into Dhul Hijja and
        // the array index stays in range.
        if (month1 == 13.0) {
            month1 = 12.0
        }
        val day2: Double = remainder - Math.floor(29.5001 * month1 - 29)

        val year2: Double = year1

        val islamicDate1Day = day2

        // Both weekDay and month1 are 1-based, hence the minus one; the newline puts the year and
        // "AH" on a second line.
        val islamicDate2translate = "${arabicWeekDays[(weekDay-1).toInt()]}, ${islamicDate1Day.toInt()} ${arabicMonths[(month1-1).toInt()]} \n${year2.toInt()} AH"

        binding.islamicDateText.text = islamicDate2translate

        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        val myTime: String = timeFormat.format(Date())
        // A short locale time that begins with am or pm picks the 12-hour pattern; any other form
        // picks 24-hour. The result is lowercased, e.g. "03:45 pm" or "15:45".
        val isLocal24Houre = myTime.lowercase(Locale.getDefault()).startsWith("am") || myTime.lowercase(Locale.getDefault()).startsWith("pm")
        val pattern = if (isLocal24Houre) "hh:mm a" else "HH:mm"
        val currentTime: String = SimpleDateFormat(pattern).format(Calendar.getInstance().time).lowercase(Locale.getDefault())
        Log.d("TIME", "Current time: $currentTime")

        // The two-argument getColor needs API 23 or later.
        val highlightColor: Int = resources.getColor(R.color.highlight_color, theme)
        // The cards go back to their normal colour first, so a redraw after Save lights only one.
        val normalColor: Int = resources.getColor(R.color.card_background, theme)
        for (card in arrayOf(binding.fajrCard, binding.sunriseCard, binding.zuhrCard, binding.asrCard, binding.maghribCard, binding.ishaCard)) {
            card.setCardBackgroundColor(normalColor)
        }

        Log.d("TIME", "Praying times: $prayerTimes")

        // Each branch checks the interval after one prayer and highlights the card of the next
        // one. Both the sunset and maghrib intervals light maghribCard, and after isha the fajr
        // card is lit. Before fajr no branch matches, so nothing is highlighted. A null viewModel
        // makes every == true test false.
        if (binding.viewModel?.isAfter(currentTime, prayerTimes[0]) == true &&
            binding.viewModel?.isBefore(currentTime, prayerTimes[1]) == true
        ) { // Fajr

            binding.sunriseCard.setCardBackgroundColor(highlightColor)
        } else if (binding.viewModel?.isAfter(currentTime, prayerTimes[1]) == true &&
            binding.viewModel?.isBefore(currentTime, prayerTimes[2]) == true
        ) { // Sunrise

            binding.zuhrCard.setCardBackgroundColor(highlightColor)
        } else if (binding.viewModel?.isAfter(currentTime, prayerTimes[2]) == true &&
            binding.viewModel?.isBefore(currentTime, prayerTimes[3]) == true
        ) { // Zuhar

            binding.asrCard.setCardBackgroundColor(highlightColor)
        } else if (binding.viewModel?.isAfter(currentTime, prayerTimes[3]) == true &&
            binding.viewModel?.isBefore(currentTime, prayerTimes[4]) == true
        ) { // Asar

            binding.maghribCard.setCardBackgroundColor(highlightColor)
        } else if (binding.viewModel?.isAfter(currentTime, prayerTimes[4]) == true &&
            binding.viewModel?.isBefore(currentTime, prayerTimes[5]) == true
        ) { // Sunset

            binding.maghribCard.setCardBackgroundColor(highlightColor)
        } else if (binding.viewModel?.isAfter(currentTime, prayerTimes[5]) == true &&
            binding.viewModel?.isBefore(currentTime, prayerTimes[6]) == true
        ) { // Maghrib

            binding.ishaCard.setCardBackgroundColor(highlightColor)
        } else if (binding.viewModel?.isAfter(currentTime, prayerTimes[6]) == true) { // Isha

            binding.fajrCard.setCardBackgroundColor(highlightColor)
        }

        // A new receiver is created on every update, so alarms are set again each time settings
        // are saved.
        val receiver = PrayAlarmReceiver()
        val app: Application = viewModel.app
        receiver.setAlarm(app)
        receiver.setDailyAlarm(app)
    }

    override fun onSettingsSaved() {
        // Settings are re-read inside updatePrayerTimes, but latitude, longitude and the hour
        // offset keep the values read in onCreate.
        updatePrayerTimes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        utils = SharedHelper(this)

        // Initialize MenuHelper with LayoutInflater
        val layoutInflater = getLayoutInflater()
        menuHelper = MenuHelper(this, layoutInflater)

        // The activity registers itself as the menu's listener.
        menuHelper.listener = this


        // Get the locale from the configuration
        val locale = getResources().getConfiguration().locale

        // Determine the layout direction for the locale
        val layoutDirection: Int = TextUtils.getLayoutDirectionFromLocale(locale)

        var flip = false
        // Flip the icon for left-to-right locales.
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            flip = true
        }

        // A scaleX of -1 mirrors the icon horizontally; 1 leaves it as drawn.
        binding.cardTopIcon.scaleX = if (flip) -1.0f else 1.0f

        // Ensure the default values are configured for the prayer alarm toggles
        if (!(SharedHelper.getField(false, "app_init") as Boolean)) {
            // Writes 0 under "alarm_for_<name>" for the first seven PRAYER_NAMES. The app_init
            // flag then keeps this from running again while that preference stays true.
            for (i in 0 until 7) {
                val alarm = AppConstants.PRAYER_NAMES[i]
                val key_singular = "alarm_for_$alarm"
                SharedHelper.setField(0, key_singular)
            }

            SharedHelper.setField(true, "app_init")
        }

        // Retrieve latitude and longitude from SharedPreferences
        latitude = (SharedHelper.getField(0.0, "latitude") as Number).toDouble()
        longitude = (SharedHelper.getField(0.0, "longitude") as Number).toDouble()

        val timeZone = TimeZone.getDefault()
        // getOffset for the current instant includes daylight saving; this must come before
        // updatePrayerTimes, which reads the field.
        timeZoneOffset = (timeZone.getOffset(Date().time) / 3600000.0)
        updatePrayerTimes()

        // Both icons use the same listener class, told apart by the second argument.
        binding.settingsIcon.setOnClickListener(PrayerClickListener(this,0))

        binding.backIcon.setOnClickListener(PrayerClickListener(this,1))

        // Notification channels exist only from Android 8 (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelCompat.prepare()
            val notificationChannel = ChannelCompat.create()
            ChannelCompat.configure(notificationChannel)
            ChannelCompat.finishSetup(notificationChannel)
            NotificationChannelHelper.setup(notificationChannel)

            // The first value is the delay before vibrating, then on and off durations in
            // milliseconds alternate.
            notificationChannel.setVibrationPattern(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

            notificationChannel.setSound(
                soundUri,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            // For a channel ID that already exists, Android updates only its name and description,
            // so the sound and vibration set above do not change an existing channel.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

}
