/*
 * Routes several unrelated interface methods through one integer kind, each method handling one or
 * two kinds and sending all others to its else branch. The instance methods supply a handler or
 * executor, choose a module version, turn a binder into an ads creator proxy, return a transport
 * value and pick the next screen. The companion handles install referrers: fetchInstallReferrer
 * connects an InstallReferrerClient whose listener hands each referrer string to
 * applyInstallReferrer. That method merges the string into the stored "install_referrer"
 * preference, sends every parameter to setUserAttribute and writes the merged string back.
 */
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
import preferences.PreferenceStore
import binding.BinderConverter
import com.zaldeno.qibla_tracker.compass.MainActivity
import com.zaldeno.qibla_tracker.prayer.PrayerActivity
import com.zaldeno.qibla_tracker.splash.SplashActivity
import com.google.android.gms.internal.ads.BaseProxy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.android.installreferrer.api.InstallReferrerClient
import io.fenteno.ext.Fenteno
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import provider.ValueProvider
import referral.ReferrerStateListener
import support.SupportUtils
import tasks.Checks
import tasks.ExecutorHolder
import tasks.Factory
import tasks.TaskDefaults
import transport.TransportValue
import java.net.URLDecoder

/**
 * kind is a public mutable field, so a caller can change which branch every method takes after
 * construction.
 */
class InstallReferrerHelper(@JvmField var kind: Int) : BinderConverter, ValueProvider, VersionPolicy, Factory {

    /**
     * Kind 18 matches none of the branches below, so every method takes its else path; kind 23
     * from the SupportUtils constructor behaves the same way.
     */
    constructor() : this(18)

    /**
     * Kinds 1 to 4 and 7 to 10 are kept as they are; any other value, such as 5 or 22, becomes 0.
     */
    constructor(kind: Int, ignored: Int) : this(
        when (kind) {
            1, 2, 3, 4, 7, 8, 9, 10 -> kind
            else -> 0
        }
    )

    constructor(utils: SupportUtils) : this(23)

    override fun create(): Any? {
        // Only kind 22 returns the default handler itself; every other kind wraps the default
        // executor in a new ExecutorHolder.
        when (kind) {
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

    override fun selectModule(context: Context, moduleId: String, versions: IVersions): SelectionResult {
        var selection = 0
        when (kind) {
            // Kind 19 picks remote whenever its version is non-zero and queries local only when
            // remote is 0; if both are 0, selection keeps the value SelectionResult starts with.
            19 -> {
                val result = SelectionResult()
                result.remoteVersion = versions.zzb(context, moduleId, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                } else {
                    result.localVersion = versions.zza(context, moduleId)
                    if (result.localVersion != 0) {
                        result.selection = -1
                    }
                }
                return result
            }
            20 -> {
                val result = SelectionResult()
                result.localVersion = versions.zza(context, moduleId)
                val remote = versions.zzb(context, moduleId, true)
                result.remoteVersion = remote
                val local = result.localVersion
                // When both versions are 0, selection is 0. Otherwise selection holds the local
                // version, or stays 0 when only remote exists, for the comparison below.
                if (local == 0) {
                    if (remote == 0) {
                        result.selection = selection
                        return result
                    }
                } else {
                    selection = local
                }
                // Ties go to local: local 5 and remote 5 give -1, while local 0 and remote 3 give
                // 1.
                selection = if (selection >= remote) -1 else 1
                result.selection = selection
                return result
            }
            else -> {
                val result = SelectionResult()
                result.localVersion = versions.zza(context, moduleId)
                val remote: Int
                // The third argument to zzb is false only when a local version exists.
                if (result.localVersion != 0) {
                    remote = versions.zzb(context, moduleId, false)
                    result.remoteVersion = remote
                } else {
                    remote = versions.zzb(context, moduleId, true)
                    result.remoteVersion = remote
                }
                val local = result.localVersion
                if (local == 0) {
                    if (remote == 0) {
                        result.selection = selection
                        return result
                    }
                } else {
                    selection = local
                }
                // Ties go to remote, the reverse of kind 20: local 5 and remote 5 give 1, while
                // local 5 and remote 0 give -1.
                selection = if (remote >= selection) 1 else -1
                result.selection = selection
                return result
            }
        }
    }

    /**
     * Runs isEntitled on the IO dispatcher and returns any exception it throws as a failed Result
     * rather than throwing it.
     */
    suspend fun awaitSplash(activity: SplashActivity): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching { isEntitled(activity) }
        }

    fun openNextScreen(context: AppCompatActivity) {
        when (kind) {
            // Kind 9 finishes the current activity after starting MainActivity, so Back does not
            // return to it. Other kinds start PrayerActivity and leave the caller on the back
            // stack.
            9 -> {
                context.startActivity(Intent(context, MainActivity::class.java))
                context.finish()
            }
            else -> context.startActivity(Intent(context, PrayerActivity::class.java))
        }
    }

    override fun get(): Any? {
        // Kind 12 returns a fixed string; every other kind returns a new TransportValue(1).
        return when (kind) {
            12 -> "com.google.android.datatransport.events"
            else -> TransportValue(1)
        }
    }

    override fun convert(value: Any?): Any? {
        // Each branch casts value to IBinder, so a non-binder value throws ClassCastException and
        // null returns null. A local interface found under the descriptor is reused only if it
        // already is the matching proxy type; otherwise the binder is wrapped in a new proxy.
        var proxy: BaseProxy? = null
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

        /**
         * onComplete runs inside a coroutine on the activity's lifecycleScope, which is cancelled
         * when the activity is destroyed, so it may never run if that happens first.
         */
        @JvmStatic
        fun registerDevice(activity: AppCompatActivity, onComplete: Runnable) {
            Log.d(TAG, "Registering device")
            activity.lifecycleScope.launch {
                onComplete.run()
            }
        }

        /**
         * Returns false when is_entitled was never stored. The read is synchronous, and
         * awaitSplash moves it onto the IO dispatcher.
         */
        @JvmStatic
        fun isEntitled(activity: Activity): Boolean {
            val isEntitled: Boolean = PreferenceStore.getInstance(activity).preferences.getBoolean("is_entitled", false)
            Log.d(TAG, "Is entitled: $isEntitled")
            return isEntitled
        }

        /**
         * Merges by key, keeping the stored order and appending new keys, and drops pieces without
         * '='. For example, stored "a=1&b=2" and new "b=3&c=x" become "a=1&b=3&c=x". A key
         * repeated within one string keeps its last value.
         */
        @JvmStatic
        fun applyInstallReferrer(context: Context, installReferrer: String) {
            val existingReferrer: String =
                PreferenceStore.getInstance(context).preferences.getString("install_referrer", "")!!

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
                // After the merge every piece has '=', except that an empty merged map gives one
                // piece with no '=', which is logged and skipped.
                if (!param.contains("=")) {
                    Log.w(TAG, "Invalid parameter: $param")
                    continue
                }
                val parts = param.split("=")
                val key = parts[0]
                // Only the value is URL-decoded, so "a%20b" becomes "a b"; keys are passed as they
                // stand. A value with a stray or incomplete escape, such as "50%", stays as it is.
                val value = try {
                    URLDecoder.decode(parts[1], "UTF-8")
                } catch (e: IllegalArgumentException) {
                    parts[1]
                }
                // Matching is case-insensitive, so "TRUE" sets true. "42" or "-7" are set as Int,
                // while "3.5" or "9999999999", beyond Int range, fail toIntOrNull and are set as
                // String.
                if (value.equals("true", ignoreCase = true) || value.equals("false", ignoreCase = true)) {
                    Fenteno.setUserAttribute(key, value.toBoolean())
                } else if (value.toIntOrNull() != null) {
                    Fenteno.setUserAttribute(key, value.toInt())
                } else {
                    Fenteno.setUserAttribute(key, value)
                }
            }

            val store = PreferenceStore.getInstance(context)
            // Reuses an editor the store already holds or opens one, then commits synchronously
            // and clears the field so the next write starts a fresh editor.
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

            // startConnection is asynchronous, so this returns before the listener applies any
            // referrer or runs onComplete.
            val client = InstallReferrerClient.newBuilder(activity).build()
            val listener = ReferrerStateListener(client, { applyInstallReferrer(activity, it) }, onComplete)
            client.startConnection(listener)
        }
    }
}
