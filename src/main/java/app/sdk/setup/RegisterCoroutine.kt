/*
 * Runs RegistrationCoroutine on the IO dispatcher with a TaggedHolder and the activity's lifecycle
 * scope, logs whether it reported success, and runs onDone afterwards in every case.
 */
package app.sdk.setup

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.billing.TaggedHolder
import app.registration.RegistrationCoroutine
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterCoroutine(
    private val owner: AppCompatActivity,
    private val onDone: Runnable
) {
    suspend fun run() {
        val context = owner
        try {
            val registrationManager = TaggedHolder(context, 8)
            val scope = context.lifecycleScope
            val isRegistered = withContext(Dispatchers.IO) {
                RegistrationCoroutine(
                    registrationManager,
                    scope
                ).run()
            }

            // The result is cast, so a null or non-Boolean result throws and is logged by the
            // catch below.
            if (isRegistered as Boolean) {
                Log.d("BAS", "Registration successful.")
            } else {
                Log.e("BAS", "Registration failed")
            }
        } catch (e: Exception) {
            Log.e("BAS", "Unexpected error during registration", e)
        } finally {
            // Runs after success, failure or an exception, so the caller's continuation is never
            // skipped.
            onDone.run()
        }
    }
}
