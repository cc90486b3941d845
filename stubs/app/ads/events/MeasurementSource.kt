// Stand-in for privacy-sandbox ads-adservices' MeasurementManager under its shrunk member names (privacy sandbox not served): r = registerSource, h = getMeasurementApiStatus, s = registerTrigger.
package app.ads.events

import android.net.Uri
import android.view.InputEvent

class MeasurementSource {
    /** Attribution sources registered so far, each with the input event that came with it (or null). */
    val sources = mutableListOf<Pair<Uri, InputEvent?>>()

    /** Attribution triggers registered so far. */
    val triggers = mutableListOf<Uri>()

    suspend fun r(attributionSource: Uri, inputEvent: InputEvent?) {
        sources += attributionSource to inputEvent
    }

    /** 1 = MEASUREMENT_API_STATE_ENABLED: this stand-in accepts registrations. */
    suspend fun h(): Int = 1

    suspend fun s(trigger: Uri) {
        triggers += trigger
    }
}
