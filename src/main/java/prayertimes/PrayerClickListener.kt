/*
 * Handles both toolbar buttons of the prayer screen, telling them apart by kind.
 */
package prayertimes

import android.view.View
import com.zaldeno.qibla_tracker.prayer.PrayerActivity

/** The prayer screen's toolbar: kind 0 (settings icon) opens the settings dialog, kind 1 (back) closes the screen. */
class PrayerClickListener(private val activity: PrayerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind other than 0 finishes the activity.
        if (kind == 0) {
            activity.menuHelper.show()
        } else {
            activity.finish()
        }
    }
}
