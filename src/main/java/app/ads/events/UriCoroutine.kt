/*
 * Suspends while host.signalSource registers the given URI as a trigger.
 */
package app.ads.events

import android.net.Uri

class UriCoroutine(
    private val host: AdsHost,
    private val uri: Uri
) {
    suspend fun run() {
        host.signalSource.registerTrigger(uri)
    }
}
