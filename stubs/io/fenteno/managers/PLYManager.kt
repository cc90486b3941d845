// Stand-in for the paywall SDK's internal manager (SDK not served): the application context once set, and the SDK's stored state.
package io.fenteno.managers

import android.content.Context
import java.util.Date

object PLYManager {
    var safeContext: Context? = null

    val storage = Storage()

    /** The SDK counts as initialized once it has a context. */
    fun isInitialized(): Boolean = safeContext != null

    class Storage {
        /** When the subscriptions were last fetched for a production user; null after a sandbox one. */
        var lastCallSubscription: Date? = null
    }
}
