/*
 * Waits one second, then asks InstallReferrerHelper to fetch the install referrer for the
 * activity, passing onDone along.
 */
package app.sdk.setup

import app.install.InstallReferrerHelper
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

class DelayedRunCoroutine(
    private val owner: AppCompatActivity,
    private val onDone: Runnable
) {
    suspend fun run() {
        delay(1000L)
        InstallReferrerHelper.fetchInstallReferrer(owner, onDone)
    }
}
