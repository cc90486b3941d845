/*
 * Bridges the install-referrer client's two callbacks to two actions the caller supplies. The
 * referrer string goes to applyReferrer, and both callbacks signal the end through complete(),
 * which they share.
 */
package referral

import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Answers the install-referrer client's connection: on OK it reads the Play Store referrer, hands
 * it to [applyReferrer] and closes the connection. [onComplete] runs once, whatever the outcome,
 * including a lost connection.
 */
class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val applyReferrer: (String) -> Unit,
    private val onComplete: Runnable,
) : InstallReferrerStateListener {
    /**
     * Set by complete(), so a disconnect after setup has finished, or a second setup result, does
     * not run onComplete again.
     */
    private var completed = false

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Log.d(TAG, "Install Referrer setup finished: $responseCode")
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                try {
                    // Reading can throw RemoteException. A null referrer is skipped, so
                    // applyReferrer only ever receives a non-null string.
                    val referrer = client.installReferrer.installReferrer
                    if (referrer != null) {
                        applyReferrer(referrer)
                    }
                } catch (e: RemoteException) {
                    Log.w(TAG, "Could not read the install referrer", e)
                } finally {
                    // Closes the connection after every read attempt on the OK path, including one
                    // that threw.
                    client.endConnection()
                }
            }
        } finally {
            // This outer finally runs complete() for every response code, and also when
            // applyReferrer throws.
            complete()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        Log.d(TAG, "Install Referrer service disconnected")
        complete()
    }

    private fun complete() {
        if (completed) return
        completed = true
        onComplete.run()
    }

    private companion object {
        const val TAG = "Setup"
    }
}
