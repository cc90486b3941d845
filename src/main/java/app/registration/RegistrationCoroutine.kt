/*
 * Performs the registration call synchronously on the calling thread. It takes the context and
 * HTTP client from the holder and builds a JSON body with the package name, ANDROID_ID and the
 * stored install referrer. It posts that body and returns whatever
 * TaggedHolder.handleEntitlementResponse makes of the response. It must run off the main thread,
 * because execute blocks and Android forbids network calls on the main thread.
 */
package app.registration

import android.content.Context
import android.provider.Settings
import agent.UserAgent
import app.billing.TaggedHolder
import app.config.ConfigReader
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import preferences.PreferenceStore

/**
 * Registers the device with the entitlement backend (POST <backend>/api/register) and hands the
 * answer to TaggedHolder, which stores the token, the ARPU value and the entitlement. The result
 * says whether the backend accepted the registration.
 */
class RegistrationCoroutine(private val holder: TaggedHolder, private val scope: CoroutineScope) {

    fun run(): Any? {
        // holder.primary must be a Context and holder.secondary an OkHttpClient; otherwise the
        // casts throw ClassCastException.
        val context = holder.primary as Context
        val base = ConfigReader.getString(context, "com.zaldeno.core.BACKEND_URL") ?: "https://api.entitlements.example"
        // A null ANDROID_ID is sent as an empty string. If the manifest has no backend entry, the
        // built-in base is used.
        val body = JSONObject()
            .put("package_name", context.packageName)
            .put("device_id", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            .put("install_referrer", PreferenceStore.getInstance(context).preferences.getString("install_referrer", ""))
        val request = Request.Builder()
            .url("$base/api/register")
            .header("User-Agent", UserAgent.create(context))
            .addHeader("Accept", "application/json")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        (holder.secondary as OkHttpClient).newCall(request).execute().use { response ->
            return TaggedHolder.handleEntitlementResponse(holder, response, scope)
        }
    }
}
