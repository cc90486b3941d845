/*
 * Wraps one suspending call that registers the given URI and input event with host.signalSource.
 */
package app.ads.events

import android.net.Uri
import android.view.InputEvent

class InputEventCoroutine(
    private val host: AdsHost,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun run() {
        host.signalSource.registerSource(uri, event)
    }
}
