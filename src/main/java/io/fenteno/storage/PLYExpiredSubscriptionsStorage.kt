/*
 * Keeps a list of expired subscriptions in memory and mirrors it to a JSON file in the app's cache
 * folder. When the object is first used, it creates the folder and an empty file in the
 * background, but only if the manager is initialized. load() decodes the file on the IO
 * dispatcher, and set() replaces the list, passes it to the session manager and then saves. Each
 * save() cancels the previous save job before launching a new one. Readers get a copy of the list
 * from expiredSubscriptions().
 */
package io.fenteno.storage

import io.fenteno.common.PLYCoroutineScope
import io.fenteno.common.fentenoScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYEnvironment
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.network.PLYJsonProvider
import io.fenteno.views.currentDate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream

internal object PLYExpiredSubscriptionsStorage: PLYCoroutineScope {
    override val job = SupervisorJob()
    private const val FILE_NAME = "user_expired_subscriptions.json"
    private var expiredSubscriptions: MutableList<PLYSubscriptionData> = mutableListOf()

    private var fileRead: Boolean = false

    private val folder: File by lazy {
        File(PLYManager.safeContext?.cacheDir, "fenteno")
    }

    init {
        fentenoScope.launch(Dispatchers.IO) {
            // The folder depends on the manager's context, so setup is skipped until the manager
            // is initialized.
            if (!PLYManager.isInitialized()) return@launch
            try {
                if (!folder.exists()) folder.mkdirs()
                if (!hasFile()) File(folder, FILE_NAME).createNewFile()
            } catch (e: Throwable) {
                PLYLogger.log(e.message ?: "Creating $FILE_NAME in $folder failed", e, LogLevel.INFO)
            }
        }
    }

    private suspend fun readFromFile(fileInputStream: FileInputStream?) {
        fileInputStream?.let {
            val list = try {
                val jsonString = String(it.readBytes(), Charsets.UTF_8)

                // A blank file, such as the empty one created in init, leaves the current list
                // unchanged; the caller's use block still closes the stream.
                if (jsonString.isBlank()) return

                PLYJsonProvider.json.decodeFromString(ListSerializer(PLYSubscriptionData.serializer()), jsonString)
            } catch (e: Throwable) {
                PLYLogger.e("Error retrieving user expired subscriptions from cache", e)
                null
            }

            // A decode failure yields null, which also keeps the existing list.
            if (list != null) {
                expiredSubscriptions = mutableListOf()
                expiredSubscriptions.addAll(list.map { subscription -> subscription })
            }
        }
    }

    /**
     * Holds the object's lock while encoding, so two save jobs cannot serialize the list through
     * this method at the same time.
     */
    @Synchronized
    private fun saveInFile(fileOutputStream: FileOutputStream) {
        try {
            PLYJsonProvider.json.encodeToStream(ListSerializer(PLYSubscriptionData.serializer()), expiredSubscriptions, fileOutputStream)
        } catch (e: Throwable) {
            PLYLogger.internalLog(e.message ?: "Saving user expired subscriptions failed", e, LogLevel.ERROR)
        }
    }

    internal suspend fun load() = withContext(Dispatchers.IO) {
        if (!hasFile()) return@withContext

        try {
            val fileInputStream = FileInputStream(File(folder, FILE_NAME))
            fileInputStream.use {
                readFromFile(it)
            }
        } catch (e: Throwable) {
            PLYLogger.internalLog(e.message ?: "Read user expired subscriptions failed", e, LogLevel.INFO)
        } finally {
           // Marked as read even after a failed read, but not when hasFile() returned false before
           // the try.
           fileRead = true
        }
    }

    private var saveJob: Job? = null

    internal fun save() {
        saveJob?.cancel()
        saveJob = launch(Dispatchers.IO) {
            // A job cancelled before it starts skips the write.
            if (!this.isActive) return@launch
            try {
                // Opening the stream truncates the old content, so a failed encode can leave the
                // file empty or partial.
                FileOutputStream(File(folder, FILE_NAME)).use {
                    saveInFile(it)
                }
            } catch (e: Throwable) {
                PLYLogger.internalLog(e.message ?: "Creating $FILE_NAME in $folder failed", e, LogLevel.ERROR)
            }
        }
    }

    fun set(new: List<PLYSubscriptionData>) {
        expiredSubscriptions.clear()
        // Stores a copy, so later changes to the caller's list do not reach the storage.
        expiredSubscriptions = new.toMutableList()
        PLYSessionManager.updateExpiredSubscriptionsStorage(new)
        save()
        // A single sandbox entry clears the timestamp; an empty list has none, so it is stamped
        // with currentDate.
        if (new.any { subscription -> subscription.data.environment == PLYEnvironment.SANDBOX }) {
            PLYManager.storage.lastCallSubscription = null
        } else {
            PLYManager.storage.lastCallSubscription = currentDate
        }
    }

    private fun hasFile(): Boolean {
        // list() returns null when the folder is missing, which counts as no file.
        folder.list()?.let {
            if (it.contains(FILE_NAME)) return true
        }
        return false
    }

    internal fun close() = job.cancel()

    /**
     * Returns a snapshot, so callers cannot change the stored list.
     */
    internal fun expiredSubscriptions(): List<PLYSubscriptionData> = expiredSubscriptions.toList()
}
