/*
 * Invoked as a Kotlin function when the paywall closes. Any mode other than 0 takes the dialog
 * branch.
 */
package splashscreen

import androidx.appcompat.app.AlertDialog
import app.prefs.DialogClickListener
import com.zaldeno.qibla_tracker.R
import com.zaldeno.qibla_tracker.splash.SplashActivity

/**
 * What happens when the onboarding paywall closes. Mode 0 (location providers on): the compass
 * screen. Mode 1: a dialog that asks to turn location on, with the location settings or cancel.
 */
class OnCloseCallback(private val activity: SplashActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            activity.navigateToMainActivity()
        } else {
            // setCancelable(false) means the dialog closes only through one of its two buttons,
            // each handled by a DialogClickListener bound to the activity.
            AlertDialog.Builder(activity)
                .setTitle(R.string.location_off_title)
                .setMessage(R.string.location_off_message)
                .setCancelable(false)
                .setPositiveButton(R.string.open_settings, DialogClickListener(activity, 0))
                .setNegativeButton(R.string.cancel, DialogClickListener(activity, 1))
                .show()
        }
    }
}
