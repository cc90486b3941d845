package app.sdk.setup

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.callbacks.StartCallbacks
import com.zaldeno.core.observers.AppLifecycleObserver
import io.fenteno.ext.PLYRunningMode
import io.fenteno.ext.Fenteno
import io.fenteno.google.GoogleStore

class StartFentenoCoroutine(
    private val context: Context,
    private val apiKey: String,
    private val userId: String?
) {

    fun run() {
        Log.d("BAS", "Start Fenteno")
        // The builder is built before start() so that start uses this key, user and store.
        Fenteno.Builder(context)
            .apiKey(apiKey)
            .runningMode(PLYRunningMode.Full)
            .userId(userId)
            .stores(listOf(GoogleStore()))  // Pass the stores to the builder
            .build()

        Fenteno.start(StartCallbacks.startListener)

        // A device with no Android id has no user to log in; the observer is still registered.
        userId?.let { Fenteno.userLogin(it) }


        // Register the app lifecycle observer
        Log.d("BAS", "Start OnFocus Observer.")
        // Bound to the process lifecycle, so it lasts for the whole process; addObserver must run
        // on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppLifecycleObserver(
                ProcessLifecycleOwner.get(),
                context
            )
        )
    }

}
