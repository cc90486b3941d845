/*
 * Returns whatever host.signalSource reports as the measurement API status, untyped.
 */
package app.ads.events

class SignalCoroutine(private val host: AdsHost) {
    suspend fun run(): Any? {
        return host.signalSource.getMeasurementApiStatus()
    }
}
