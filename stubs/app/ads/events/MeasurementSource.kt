// Stand-in for privacy-sandbox ads-adservices' MeasurementManager (privacy sandbox not served): it keeps the registered attribution sources and triggers.
package app.ads.events

import android.net.Uri
import android.view.InputEvent

/**
 * Register calls only append to these lists; the library's manager passes them to the system.
 */
class MeasurementSource {
    /** Attribution sources registered so far, each with the input event that came with it (or null). */
    val sources = mutableListOf<Pair<Uri, InputEvent?>>()

    /** Attribution triggers registered so far. */
    val triggers = mutableListOf<Uri>()

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        sources += attributionSource to inputEvent
    }

    /** 1 = MEASUREMENT_API_STATE_ENABLED: this stand-in accepts registrations. */
    suspend fun getMeasurementApiStatus(): Int = 1

    suspend fun registerTrigger(trigger: Uri) {
        triggers += trigger
    }
}
