/*
 * Builds and shows the prayer settings dialog. Every call inflates a fresh binding and a new
 * Dialog, fills the four spinners from string arrays and saved values, and gives the save button
 * an OptionClickListener that holds this helper, the binding and the dialog.
 */
package menu

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.compass.main.OptionClickListener
import app.prefs.SharedHelper
import app.prefs.SpinnerItemColorListener
import com.zaldeno.qibla_tracker.R
import databinding.PrayerSettingsBinding
import prefs.SettingsSavedListener

/**
 * The prayer settings dialog: time format, calculation method, juristic method and high-latitude
 * rule, each shown at its saved position. Save (OptionClickListener case 1) stores the four
 * positions and tells [listener], if one is set.
 */
class MenuHelper(private val activity: Activity, private val inflater: LayoutInflater) {
    @JvmField
    val utils = SharedHelper(activity)

    /**
     * Stays null unless a caller sets it, since this class never assigns it.
     */
    @JvmField
    var listener: SettingsSavedListener? = null

    fun show() {
        val binding = PrayerSettingsBinding.inflate(inflater)
        // Defaults as PrayerActivity reads them.
        setUp(binding.timeFormatSpinner, R.array.time_formats, "TIME_FORMAT", 1, 0)
        setUp(binding.calcMethodSpinner, R.array.calc_methods, "CALC_METHOD", 1, 1)
        setUp(binding.juristicSpinner, R.array.juristic_methods, "JURISTIC", 0, 2)
        setUp(binding.highLatsSpinner, R.array.high_lat_rules, "HIGH_LATS", 0, 3)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.btnSave.setOnClickListener(OptionClickListener(this, binding, dialog, 1))
        dialog.show()
    }

    /**
     * Fills one spinner: an adapter from the items array, the start position from
     * SharedHelper.getField with default and key, then a SpinnerItemColorListener built with
     * variant, numbered 0 to 3 in setup order.
     */
    private fun setUp(spinner: Spinner, items: Int, key: String, default: Int, variant: Int) {
        val adapter = ArrayAdapter.createFromResource(activity, items, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // The cast to Number accepts a stored Int or Long; any other type fails the cast.
        spinner.setSelection((SharedHelper.getField(default, key) as Number).toInt())
        spinner.onItemSelectedListener = SpinnerItemColorListener(variant)
    }
}
