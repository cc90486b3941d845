package app.install

import adclient.AdLoaderBuilderCreatorProxy
import adclient.AdManagerCreatorProxy
import adclient.OutOfContextTesterCreatorProxy
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.prefs.PreferenceStore
import binding.BinderConverter
import com.zaldeno.qibla_tracker.compass.MainActivity
import com.zaldeno.qibla_tracker.prayer.PrayerActivity
import com.zaldeno.qibla_tracker.splash.SplashActivity
import com.google.android.gms.internal.ads.dc_2
import com.google.android.gms.internal.ads.g_2
import installreferrer.ReferrerClient
import installreferrer.ReferrerServiceConnection
import io.fenteno.ext.Fenteno
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import modules.ModulePolicy
import modules.ModuleVersions
import provider.ValueProvider
import referral.ReferrerStateListener
import support.SupportUtils
import tasks.Checks
import tasks.ExecutorHolder
import tasks.Factory
import tasks.TaskDefaults
import transport.TransportValue
import util.Logs
import java.net.URLDecoder

class InstallReferrerHelper(@JvmField var kind: Int) : BinderConverter, ValueProvider, ModulePolicy, Factory {

    /**
     * Kind 18 takes the default branch of every kind-dependent method shown here.
     */
    constructor() : this(18)

    /**
     * Only kinds 1–4 and 7–10 are kept; any other value becomes 0, and the second argument is
     * never read.
     */
    constructor(kind: Int, ignored: Int) : this(
        when (kind) {
            1, 2, 3, 4, 7, 8, 9, 10 -> kind
            else -> 0
        }
    )

    /**
     * The argument is unused; kind is fixed at 23.
     */
    constructor(utils: SupportUtils) : this(23)

    override fun create(): Any? {
        when (kind) {
            // Kind 22 hands out the shared handler; every other kind wraps the shared executor.
            22 -> {
                val handler = TaskDefaults.handler
                Checks.checkNotNull(handler)
                return handler
            }
            else -> {
                val executor = TaskDefaults.executor
                Checks.checkNotNull(executor)
                return ExecutorHolder(executor)
            }
        }
    }

    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): g_2 {
        var selection = 0
        when (kind) {
            // Remote wins: c is 1 whenever a remote version exists, -1 only when just a local one
            // does, and stays 0 when neither does.
            19 -> {
                val result = g_2(2)
                result.b = versions.getRemoteVersion(context, moduleId, true)
                if (result.b != 0) {
                    result.c = 1
                } else {
                    result.a = versions.getLocalVersion(context, moduleId)
                    if (result.a != 0) {
                        result.c = -1
                    }
                }
                return result
            }
            // Both versions are read. Both zero leaves c at 0; otherwise ties keep the local side:
            // local 5, remote 5 gives -1; local 3, remote 5 gives 1.
            20 -> {
                val result = g_2(2)
                result.a = versions.getLocalVersion(context, moduleId)
                val remote = versions.getRemoteVersion(context, moduleId, true)
                result.b = remote
                val local = result.a
                if (local == 0) {
                    if (remote == 0) {
                        result.c = selection
                        return result
                    }
                } else {
                    selection = local
                }
                selection = if (selection >= remote) -1 else 1
                result.c = selection
                return result
            }
            else -> {
                val result = g_2(2)
                result.a = versions.getLocalVersion(context, moduleId)
                val remote: Int
                // The third argument is false only when a local version already exists.
                if (result.a != 0) {
                    remote = versions.getRemoteVersion(context, moduleId, false)
                    result.b = remote
                } else {
                    remote = versions.getRemoteVersion(context, moduleId, true)
                    result.b = remote
                }
                val local = result.a
                if (local == 0) {
                    if (remote == 0) {
                        result.c = selection
                        return result
                    }
                } else {
                    selection = local
                }
                // Ties favour the remote side here: local 5, remote 5 gives 1; local 6, remote 5
                // gives -1; local 0, remote 2 gives 1.
                selection = if (remote >= selection) 1 else -1
                result.c = selection
                return result
            }
        }
    }

    suspend fun awaitSplash(activity: SplashActivity): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching { isEntitled(activity) }
        }

    fun openNextScreen(context: AppCompatActivity) {
        when (kind) {
            9 -> {
                // Only this branch finishes the current activity, so Back cannot return to it.
                context.startActivity(Intent(context, MainActivity::class.java))
                context.finish()
            }
            else -> context.startActivity(Intent(context, PrayerActivity::class.java))
        }
    }

    override fun get(): Any? {
        return when (kind) {
            12 -> "com.google.android.datatransport.events"
            else -> TransportValue(1)
        }
    }

    override fun convert(value: Any?): Any? {
        var proxy: dc_2? = null
        when (kind) {
            14 -> {
                val binder = value as IBinder?
                if (binder != null) {
                    val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator")
                    proxy = if (local is OutOfContextTesterCreatorProxy) local else OutOfContextTesterCreatorProxy(binder)
                }
                return proxy
            }
            15 -> {
                val binder = value as IBinder?
                if (binder != null) {
                    val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator")
                    proxy = if (local is AdLoaderBuilderCreatorProxy) local else AdLoaderBuilderCreatorProxy(binder)
                }
                return proxy
            }
            else -> {
                val binder = value as IBinder?
                if (binder != null) {
                    val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                    proxy = if (local is AdManagerCreatorProxy) local else AdManagerCreatorProxy(binder)
                }
                return proxy
            }
        }
    }

    companion object {
        private const val TAG = "Setup"

        @JvmStatic
        fun registerDevice(activity: AppCompatActivity, onComplete: Runnable) {
            Log.d(TAG, "Registering device")
            // Nothing runs if the activity's lifecycle is already destroyed, since its scope is
            // then cancelled.
            activity.lifecycleScope.launch {
                onComplete.run()
            }
        }

        @JvmStatic
        fun isEntitled(activity: Activity): Boolean {
            val isEntitled: Boolean = PreferenceStore.get(activity).preferences.getBoolean("is_entitled", false)
            Log.d(TAG, "Is entitled: $isEntitled")
            return isEntitled
        }

        @JvmStatic
        fun applyInstallReferrer(context: Context, installReferrer: String) {
            // A missing entry falls back to an empty string, which parses to an empty map. New
            // keys override stored ones, and within one string the last duplicate key wins.
            val existingReferrer: String =
                PreferenceStore.get(context).preferences.getString("install_referrer", "")!!

            // Parse the existing referrer string into a map
            val currentProps = existingReferrer.split("&")
                .filter { it.contains("=") }
                .associate { val parts = it.split("="); parts[0] to parts[1] }.toMutableMap()

            // Parse the new referrer string into a map
            val newProps = installReferrer.split("&")
                .filter { it.contains("=") }
                .associate { val parts = it.split("="); parts[0] to parts[1] }

            // Replace nodes in the existing map with nodes from the new map
            currentProps.putAll(newProps)

            // Convert the map back to a string
            val updatedInstallReferrer = currentProps.map { "${it.key}=${it.value}" }.joinToString("&")

            // Pass every parameter to Fenteno as a typed user attribute
            for (param in updatedInstallReferrer.split("&")) {
                // When the merged map is empty, the joined string is empty and splitting it yields
                // one empty entry, which lands here.
                if (!param.contains("=")) {
                    Log.w(TAG, "Invalid parameter: $param")
                    continue
                }
                val parts = param.split("=")
                val key = parts[0]
                // Only the value is URL-decoded, so "a%20b" becomes "a b"; keys are passed as they
                // stand.
                val value = URLDecoder.decode(parts[1], "UTF-8")
                // Booleans match case-insensitively, so "TRUE" becomes true; integers come next,
                // and a number outside Int range such as "9999999999" stays a string.
                if (value.equals("true", ignoreCase = true) || value.equals("false", ignoreCase = true)) {
                    Fenteno.setUserAttribute(key, value.toBoolean())
                } else if (value.toIntOrNull() != null) {
                    Fenteno.setUserAttribute(key, value.toInt())
                } else {
                    Fenteno.setUserAttribute(key, value)
                }
            }

            // The merged string is stored still URL-encoded. commit() writes synchronously, and
            // the editor field is reset so later writes start a fresh one.
            val store = PreferenceStore.get(context)
            if (store.editor == null) {
                store.editor = store.preferences.edit()
            }
            store.editor!!.putString("install_referrer", updatedInstallReferrer)
            val editor = store.editor
            if (editor != null) {
                editor.commit()
                store.editor = null
            }
        }

        @JvmStatic
        fun fetchInstallReferrer(activity: AppCompatActivity, onComplete: Runnable) {
            Log.d(TAG, "Start fetching Install Referrer")

            val client = ReferrerClient(activity)
            val listener = ReferrerStateListener(client, activity, onComplete)
            val state = client.clientState
            // State 2 with a live service and connection means setup already finished, so success
            // is reported without rebinding.
            if (state == 2 && client.service != null && client.serviceConnection != null) {
                Logs.debug("Service connection is valid. No need to re-initialize.")
                listener.onSetupFinished(0)
            } else if (state == 1) {
                Logs.warn("Client is already in the process of connecting to the service.")
                listener.onSetupFinished(3)
            } else if (state == 3) {
                Logs.warn("Client was already closed and can't be reused. Please create another instance.")
                listener.onSetupFinished(3)
            } else {
                Logs.debug("Starting install referrer service setup.")
                val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                // The explicit component restricts the bind to the Play Store service.
                intent.component = ComponentName(
                    "com.android.vending",
                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
                )
                val applicationContext = client.applicationContext
                val services = applicationContext.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        // The resolved service must belong to the Play Store package and have a
                        // class name; otherwise it falls through to the incompatible report below.
                        if ("com.android.vending" == packageName && name != null) {
                            val packageManager = applicationContext.packageManager
                            // A missing Play Store package counts as incompatible, like an old
                            // version.
                            val compatible = try {
                                packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                            } catch (e: PackageManager.NameNotFoundException) {
                                false
                            }
                            if (compatible) {
                                val serviceIntent = Intent(intent)
                                val connection = ReferrerServiceConnection(client, listener, 0)
                                // The connection is set on the client before binding, so it is
                                // already in place if the bind succeeds.
                                client.serviceConnection = connection
                                val bound = try {
                                    applicationContext.bindService(serviceIntent, connection, 1)
                                } catch (e: SecurityException) {
                                    Logs.warn("No permission to connect to service.")
                                    // Every failure resets the state to 0, so a later call on this
                                    // client goes through setup again.
                                    client.clientState = 0
                                    listener.onSetupFinished(4)
                                    return
                                }
                                // On success nothing is reported here; the listener was handed to
                                // the connection instead.
                                if (bound) {
                                    Logs.debug("Service was bonded successfully.")
                                    return
                                }
                                Logs.warn("Connection to service is blocked.")
                                client.clientState = 0
                                listener.onSetupFinished(1)
                                return
                            }
                        }
                        Logs.warn("Play Store missing or incompatible. Version 8.3.73 or later required.")
                        client.clientState = 0
                        listener.onSetupFinished(2)
                        return
                    }
                }
                // Reached when no service resolves or the first match has no service info.
                client.clientState = 0
                Logs.debug("Install Referrer service unavailable on device.")
                listener.onSetupFinished(2)
            }
        }
    }
}
