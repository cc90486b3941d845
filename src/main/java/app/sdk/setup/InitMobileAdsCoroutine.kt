package app.sdk.setup

import android.content.Context
import android.provider.Settings
import android.util.Log
import app.config.ConfigReader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState
import ia.g_2
import io.fenteno.ext.LogLevel
import io.fenteno.ext.Fenteno
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitMobileAdsCoroutine(private val context: Context) {

    /**
     * Any Exception is returned as Result.failure, and the remaining steps are skipped.
     */
    suspend fun run(): Result<Unit> {
        return try {
            Log.d("BAS", "Start initializing Mobile Ads")
            MobileAds.initialize(context)

            // Request configuration with an empty list
            val config = RequestConfiguration(-1, -1, null, ArrayList(), PublisherPrivacyPersonalizationState.DEFAULT)

            MobileAds.setRequestConfiguration(config)

            // Enable debug logging for Fenteno
            Fenteno.setLogLevel(LogLevel.DEBUG)

            // ANDROID_ID becomes the Fenteno user id below.
            val androidDeviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            // Read Fenteno API key
            val apiKey = ConfigReader.getString(context, "com.zaldeno.core.FENTENO_API_KEY")
            // A null or empty key stops setup here, before g_2.f and the Fenteno start.
            if (apiKey.isNullOrEmpty()) {
                throw Exception("Fenteno API Key is missing")
            }

            g_2.f(context)

            Log.d("BAS",  "Fetched Fenteno API key")
            Log.d("BAS", "Fetched Android Device ID: $androidDeviceId")

            // Run SDK startup actions on main thread
            withContext(Dispatchers.Main) {
                // Main dispatcher is needed because this step registers a lifecycle observer.
                StartFentenoCoroutine(context, apiKey, androidDeviceId).run()
            }

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
