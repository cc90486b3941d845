/*
 * A modal progress dialog that the user cannot dismiss; callers end it with close.
 */
package loading

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zaldeno.qibla_tracker.R

/** The splash screen's modal progress dialog (layout_progress). */
class LoadingDialog(activity: Activity, inflater: LayoutInflater) : Dialog(activity) {

    val dialog: LoadingDialog get() = this

    init {
        setContentView(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_progress, null, false).root)
        // The back key and outside taps do not cancel it.
        setCancelable(false)
    }

    fun close() {
        // The isShowing check makes close a no-op when it is called twice or before show.
        if (isShowing) dismiss()
    }
}
