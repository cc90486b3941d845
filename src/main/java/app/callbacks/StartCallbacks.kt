/*
 * Holds the paywall SDK's start callback. @JvmField exposes it to Java as a plain static field
 * instead of a getter.
 */
package app.callbacks

import android.util.Log
import io.fenteno.models.PLYError

/** Callbacks handed to the paywall SDK. */
object StartCallbacks {
    @JvmField
    val startListener: (PLYError?) -> Unit = { error ->
        if (error == null) Log.i("BAS", "Fenteno started.") else Log.e("BAS", "Fenteno failed to start", error)
    }
}
