/*
 * Hands the splash activity to the static SplashActivity.launchOnboarding, whatever view was
 * clicked.
 */
package clicks

import android.view.View
import com.zaldeno.qibla_tracker.splash.SplashActivity

/** The splash screen's Proceed: the onboarding again, with the location state seen on return. */
class ProceedClickListener(private val activity: SplashActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        SplashActivity.launchOnboarding(activity)
    }
}
