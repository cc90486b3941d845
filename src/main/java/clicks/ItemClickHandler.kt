/*
 * A kind other than 1 makes the click do nothing. position indexes AppConstants.DIALS, so it must
 * lie within that array or the click throws ArrayIndexOutOfBoundsException.
 */
package clicks

import android.view.View
import helpers.AppConstants
import com.zaldeno.qibla_tracker.compass.MainActivity

/** A tap on the icon row under the compass: kind 1 puts the tapped dial on the compass. */
class ItemClickHandler(private val activity: MainActivity, private val position: Int, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) activity.binding.baseImage.setImageResource(AppConstants.DIALS[position])
    }
}
