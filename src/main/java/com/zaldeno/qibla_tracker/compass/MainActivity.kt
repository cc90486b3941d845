/*
 * Shows a compass pointing toward the Qibla. onCreate computes the bearing from the stored
 * location once and saves it. If fine location is granted, it then starts GpsTracker and sets up
 * the drawer lists, the usage dialog and prayer alarms; otherwise it opens the permission screen
 * and finishes. While the activity is resumed, accelerometer and magnetometer events feed
 * magneticOrientation, and gyroscope events are integrated into rotationMatrix and orientation. A
 * Timer task runs every 30 ms until onDestroy, and ads load unless the stored is_entitled flag is
 * true.
 */
package com.zaldeno.qibla_tracker.compass

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import ads.AdLoader
import base.BaseActivity
import clicks.ItemClickHandler
import com.zaldeno.qibla_tracker.R
import com.zaldeno.qibla_tracker.helper.GpsTracker
import com.zaldeno.qibla_tracker.permission.PermissionDetailActivity
import com.zaldeno.qibla_tracker.scheduler.PrayAlarmReceiver
import app.databinding.DrawerMainBinding
import degrees.DegreeUtils
import preferences.PreferenceStore
import app.compass.main.CompassSmoothingTask
import app.compass.main.DialogClickListener
import app.compass.main.DrawerClickListener
import app.compass.main.InterstitialLoadRunnable
import app.compass.main.ItemClickListener
import app.compass.main.MainActivityRunnable
import app.compass.main.MainViewModel
import app.compass.main.OptionsAdapter
import app.compass.main.RowAdapter
import app.compass.main.RowItemClickHandler
import app.compass.main.ViewModelFactory
import app.language.LanguagePicker
import preferences.PrayerPreferences
import app.prefs.SharedHelper
import service.ServiceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class MainActivity : BaseActivity(), SensorEventListener, ItemClickListener {

    lateinit var binding: DrawerMainBinding

    lateinit var sensorManager: SensorManager
    lateinit var viewModel: MainViewModel

    @JvmField
    var lastDegree = 0f

    /**
     * Nanosecond timestamp of the previous gyroscope event; 0 means none has been seen yet.
     */
    var lastTimestamp: Long = 0
    /**
     * Stays false unless onCreate reads is_entitled as true in the permission-granted branch; it
     * gates both banner and interstitial ads.
     */
    @JvmField
    var isEntitled: Boolean = false
    /**
     * Latest raw readings, overwritten in place by onSensorChanged; magnetometer stays all zeros
     * until the first magnetic event.
     */
    val gyroscope = FloatArray(3)
    val accelerometer = FloatArray(3)
    val magnetometer = FloatArray(3)
    /**
     * Starts as the row-major 3x3 identity: i % 4 == 0 hits indices 0, 4 and 8, the diagonal. Each
     * gyroscope step replaces the array rather than mutating it.
     */
    @JvmField
    var rotationMatrix =
        FloatArray(9).apply { for (i in indices) this[i] = if (i % 4 == 0) 1.0f else 0.0f }
    /**
     * Azimuth, pitch and roll in radians, from the integrated gyroscope matrix.
     */
    @JvmField
    val orientation = FloatArray(3)
    /**
     * The same three angles, derived from accelerometer plus magnetometer instead.
     */
    @JvmField
    val magneticOrientation = FloatArray(3)
    @JvmField
    val tempVector = FloatArray(3)
    val rotationFromAccelMag = FloatArray(9)

    @JvmField
    val filterCoefficient = 0.98f
    /**
     * Its task runs on the Timer's own background thread, not the main thread.
     */
    val timer = Timer()

    /**
     * Bearing in degrees, computed once in onCreate and also persisted under quibla_degree.
     */
    @JvmField
    var qiblaDegree = 0.0

    lateinit var utils: SharedHelper
    lateinit var adapter: OptionsAdapter

    /**
     * Binds this activity as the layout's onClick variable before installing the root view as
     * content.
     */
    override fun setUpContentView() {
        binding = DrawerMainBinding.inflate(layoutInflater)
        binding.setonClick(this)
        setContentView(binding.root)
    }

    /**
     * The provider hands back the same MainViewModel across configuration changes, creating it
     * through ViewModelFactory only the first time.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(this, 0)).get(
            MainViewModel::class.java)
    }

    /**
     * True when at least one magnetic-field sensor is listed; it gates sensor registration in
     * onResume and unregistration in onPause.
     */
    fun hasMagnetometer(): Boolean {
        return !sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD).isEmpty()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to every view inflated afterwards.
        setTheme(R.style.Theme_QiblaTrackerWhite)
        super.onCreate(savedInstanceState)
        val intent = getIntent()

        utils = SharedHelper(this@MainActivity)

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        val permission =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

        // With fine location granted, GpsTracker stores the device's last known location first, so
        // the bearing is from there. With no location stored both values default to 0.0.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            GpsTracker(this)
        }
        // Stored values come back untyped, hence the cast through Number.
        val latitude = (SharedHelper.getField(0.0, "latitude") as Number).toDouble()
        val longitude = (SharedHelper.getField(0.0, "longitude") as Number).toDouble()

        val lat = latitude * Math.PI / 180.0
        val lon = longitude * Math.PI / 180.0

        // Great-circle bearing from the stored location to the Kaaba
        val lat2 = 21.4 * Math.PI / 180.0
        val lon2 = 39.8 * Math.PI / 180.0

        val dLon = lon2 - lon

        val y = sin(dLon)

        // Worked example with the 0.0 defaults: lat = 0 and dLon = 39.8°, so y = sin 39.8° ≈ 0.640
        // and x = tan 21.4° ≈ 0.392.
        val x = cos(lat) * tan(lat2) - sin(lat) * cos(dLon)

        // atan2 keeps the quadrant and returns -π..π; in the example, atan2(0.640, 0.392) ≈ 1.02
        // rad.
        qiblaDegree = Math.atan2(y, x)

        // About 58.5° in the example; before normalizing, values span -180..180.
        qiblaDegree = qiblaDegree * (180.0 / Math.PI)

        qiblaDegree = DegreeUtils.normalizeDegrees(qiblaDegree)

        SharedHelper.setField(qiblaDegree,"quibla_degree")


        binding.btnNav.setOnClickListener(DrawerClickListener(this,2))
        binding.ivTranslate.setOnClickListener(LanguagePicker(this))

        // The first run comes after 1000 ms, then one every 30 ms, about 33 a second. It is
        // scheduled before the permission branch, so it also runs until onDestroy when the
        // activity finishes right away.
        timer.scheduleAtFixedRate(CompassSmoothingTask(this), 1000, 30)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Without fine location the rest of the setup is skipped, and finish keeps back
            // navigation from returning here.
            startActivity(Intent(this, PermissionDetailActivity::class.java))
            finish()
        } else {

            val i = Intent(this, GpsTracker::class.java)

            if (!ServiceUtils.isServiceRunning(this)) {
                startService(i)
            }

            // Views are switched only when a magnetic sensor is listed; with none listed, the
            // layout's own visibility stays.
            if (hasMagnetometer()) {
                if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                    binding.ifnosensortxt.visibility = View.GONE
                    binding.indicator.visibility = View.VISIBLE
                    binding.baseImage.visibility = View.VISIBLE
                } else {
                    // Listed but with no default sensor: the no-sensor text replaces the compass
                    // images.
                    binding.ifnosensortxt.visibility = View.VISIBLE
                    binding.indicator.visibility = View.GONE
                    binding.baseImage.visibility = View.GONE
                }
            }

            val preferenceHelper = PreferenceStore.getInstance(this@MainActivity)
            // A missing key reads as false, so ads are shown by default.
            isEntitled = preferenceHelper.preferences.getBoolean("is_entitled", false)

            binding.rvCompass.adapter = RowAdapter(this, RowItemClickHandler(this))

            adapter = OptionsAdapter(this)
            binding.rvOptions.adapter = adapter

            binding.tvPrayerTimes.setOnClickListener(DrawerClickListener(this, 0))
            binding.pointerInner.setOnClickListener(DrawerClickListener(this, 1))

            // The dialog appears on each granted launch until usage_displayed holds true; this
            // code only reads the flag.
            if (!PrayerPreferences.getInstance(this).preferences.getBoolean("usage_displayed", false)) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.usage_dialog)
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        resources.getColor(R.color.transparentColor)
                    )
                )
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.findViewById<Button>(R.id.btnOk)!!.setOnClickListener(DialogClickListener(0, this, dialog))
                dialog.show()
            }

            val prayerName = intent?.getStringExtra("prayer_name")
            // getLongExtra yields -1 when the extra is absent, which the check below treats as no
            // time given.
            val prayerTime = intent?.getLongExtra("prayer_time", -1)

            if (!prayerName.isNullOrEmpty()) {
                Toast.makeText(this, prayerName, Toast.LENGTH_LONG).show()
            }

            // Runs on every granted launch, whether or not prayer extras are present.
            PrayAlarmReceiver().schedule(this)

            if (prayerName != null && prayerTime != -1L) {
                // Date takes epoch milliseconds; the time is shown as 24-hour HH:mm in the device
                // locale, e.g. 18:05.
                val prayerDate = Date(prayerTime!!)
                val formattedTime =
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(prayerDate)
                Log.e("MainActivity", "name: $prayerName, time: $formattedTime")
            }
        }
    }

    override fun onAdDismissed() {

    }

    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The smoothing timer would otherwise keep running for a screen that is gone.
        timer.cancel()
    }

    /**
     * unregisterListener(this) detaches this listener from all three sensors at once, so no events
     * arrive while paused.
     */
    override fun onPause() {
        super<BaseActivity>.onPause()

        if (hasMagnetometer()) {
            sensorManager.unregisterListener(this)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        when (event.sensor?.type) {

            Sensor.TYPE_ACCELEROMETER -> {
                // The data is copied out because the framework may reuse the event's values array
                // after this call returns.
                System.arraycopy(event.values, 0, accelerometer, 0, 3)

                // getRotationMatrix returns false while the magnetometer still holds its initial
                // zeros or gravity is too weak, as in free fall, and magneticOrientation then
                // keeps its last angles.
                if (SensorManager.getRotationMatrix(rotationFromAccelMag, null, accelerometer, magnetometer)) {
                    SensorManager.getOrientation(rotationFromAccelMag, magneticOrientation)
                }
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, magnetometer, 0, 3)
            }

            Sensor.TYPE_GYROSCOPE -> {
                // The first gyroscope event has no earlier time to measure from, so it only
                // records its timestamp.
                if (lastTimestamp != 0L) {
                    // Nanoseconds to seconds: a 20 ms gap, 20,000,000 ns, gives dT = 0.02.
                    val dT: Float = (event.timestamp - lastTimestamp) * 1.0E-9f

                    System.arraycopy(event.values, 0, gyroscope, 0, 3)

                    val deltaQuaternion = FloatArray(4)
                    val gyroscopeVectorNorm = FloatArray(3)

                    // Angular speed in rad/s; dividing the rate vector by it gives the rotation
                    // axis.
                    val vectorNorm = sqrt(
                        gyroscope[0] * gyroscope[0] +
                                gyroscope[1] * gyroscope[1] +
                                gyroscope[2] * gyroscope[2]
                    )

                    // Below the threshold the axis stays all zeros, avoiding division by near
                    // zero; the delta quaternion is then about (0, 0, 0, 1), no rotation.
                    if (vectorNorm > 0.000000001f) {
                        gyroscopeVectorNorm[0] = gyroscope[0] / vectorNorm

                        gyroscopeVectorNorm[1] = gyroscope[1] / vectorNorm

                        gyroscopeVectorNorm[2] = gyroscope[2] / vectorNorm

                    }

                    // The angle is speed times time, and a quaternion uses half of it: at 1 rad/s
                    // over 0.02 s, θ/2 = 0.01 rad.
                    val thetaOverTwo = vectorNorm * (dT / 2.0f)

                    val sinThetaOverTwo = sin(thetaOverTwo.toDouble()).toFloat()
                    val cosThetaOverTwo = cos(thetaOverTwo.toDouble()).toFloat()

                    // Unit quaternion in x, y, z, w order, which getRotationMatrixFromVector reads
                    // with the scalar w last.
                    deltaQuaternion[0] = sinThetaOverTwo * gyroscopeVectorNorm[0]
                    deltaQuaternion[1] = sinThetaOverTwo * gyroscopeVectorNorm[1]
                    deltaQuaternion[2] = sinThetaOverTwo * gyroscopeVectorNorm[2]
                    deltaQuaternion[3] = cosThetaOverTwo


                    val deltaRotationMatrix = FloatArray(9)
                    SensorManager.getRotationMatrixFromVector(deltaRotationMatrix, deltaQuaternion)

                    // h is a fresh array so every product reads the old entries; writing into
                    // rotationMatrix in place would mix old and new values.
                    val tempMatrix = rotationMatrix

                    val h = FloatArray(9)

                    // Row-major product h = rotationMatrix × delta: h[3r + c] is the sum over k of
                    // rotationMatrix[3r + k] × delta[3k + c].
                    h[0] =
                        tempMatrix[0] * deltaRotationMatrix[0] + tempMatrix[1] * deltaRotationMatrix[3] + tempMatrix[2] * deltaRotationMatrix[6]
                    h[1] =
                        tempMatrix[0] * deltaRotationMatrix[1] + tempMatrix[1] * deltaRotationMatrix[4] + tempMatrix[2] * deltaRotationMatrix[7]
                    h[2] =
                        tempMatrix[0] * deltaRotationMatrix[2] + tempMatrix[1] * deltaRotationMatrix[5] + tempMatrix[2] * deltaRotationMatrix[8]
                    h[3] =
                        tempMatrix[3] * deltaRotationMatrix[0] + tempMatrix[4] * deltaRotationMatrix[3] + tempMatrix[5] * deltaRotationMatrix[6]
                    h[4] =
                        tempMatrix[3] * deltaRotationMatrix[1] + tempMatrix[4] * deltaRotationMatrix[4] + tempMatrix[5] * deltaRotationMatrix[7]
                    h[5] =
                        tempMatrix[3] * deltaRotationMatrix[2] + tempMatrix[4] * deltaRotationMatrix[5] + tempMatrix[5] * deltaRotationMatrix[8]
                    h[6] =
                        tempMatrix[6] * deltaRotationMatrix[0] + tempMatrix[7] * deltaRotationMatrix[3] + tempMatrix[8] * deltaRotationMatrix[6]
                    h[7] =
                        tempMatrix[6] * deltaRotationMatrix[1] + tempMatrix[7] * deltaRotationMatrix[4] + tempMatrix[8] * deltaRotationMatrix[7]
                    h[8] =
                        tempMatrix[6] * deltaRotationMatrix[2] + tempMatrix[7] * deltaRotationMatrix[5] + tempMatrix[8] * deltaRotationMatrix[8]

                    rotationMatrix = h

                    // orientation[0] is azimuth, [1] pitch and [2] roll, all in radians.
                    SensorManager.getOrientation(rotationMatrix, orientation)

                }

                // Updated on every gyroscope event, including the first, so the next dT is
                // measured from here.
                lastTimestamp = event.timestamp
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // registerListener returns false for a sensor the device lacks, such as a missing
        // gyroscope, and that stream then never arrives.
        if (hasMagnetometer()) {
            sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME
            )
        }

        if (!isEntitled) {
            // The banner container's parent view, despite the variable name, is shown along with
            // the banner and the loading text.
            val layoutParams = binding.adBannerContainer.parent as ConstraintLayout
            layoutParams.visibility = View.VISIBLE
            binding.txtLoadingAdvertisement.visibility = View.VISIBLE
            binding.adBannerContainer.visibility = View.VISIBLE
            AdLoader(this, MainActivityRunnable(this, 0))
        } else {
            binding.txtLoadingAdvertisement.visibility = View.GONE
            binding.adBannerContainer.visibility = View.GONE
        }
    }

    /**
     * For entitled users the ad is skipped and the callback runs at once. Otherwise a loading
     * dialog is shown, and the start time, dialog and callback go to InterstitialLoadRunnable
     * through AdLoader. A null callback is accepted on both paths.
     */
    fun showInterstitialAd(whiteBackgroundActivityCallback: (() -> Unit)?) {
        if (!isEntitled) {
            Log.d("MainActivity", "Attempt to show interstitial ad")

            val dialog = Dialog(this@MainActivity)
            dialog.setContentView(R.layout.loading_advertisement)

            dialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparentColor)))

            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()

            val startTime = System.currentTimeMillis()

            AdLoader(this@MainActivity, InterstitialLoadRunnable(this@MainActivity, startTime, dialog, whiteBackgroundActivityCallback))
        } else {
            whiteBackgroundActivityCallback?.invoke()
        }
    }

    /**
     * Each call replaces the view's click listener with an ItemClickHandler bound to this
     * position.
     */
    override fun onItemClick(view: View, position: Int) {
        view.setOnClickListener(ItemClickHandler(this, position, 1))
    }

    companion object

}
