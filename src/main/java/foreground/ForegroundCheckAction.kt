/*
 * Returns the coroutine block that runs each time the app returns to the foreground. Each run
 * reads the preference store again, then either uses up the one-time skip flag or starts the
 * paywall activity.
 */
package foreground

import android.content.Intent
import android.util.Log
import com.zaldeno.core.activity.OnFocusActivity
import com.zaldeno.core.observers.AppLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import preferences.PreferenceStore
import kotlin.coroutines.Continuation

/**
 * The check run when the app returns to the foreground: users who are not entitled get the
 * on-focus paywall, except right after a share (skip_onfocus_paywall), which is cleared here.
 */
fun ForegroundCheckAction(observer: AppLifecycleObserver, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    val store = PreferenceStore.getInstance(observer.appContext)
    if (store.preferences.getBoolean("skip_onfocus_paywall", false)) {
        Log.i("BAS", "Skipping the on-focus paywall once.")
        // The clear is committed at once, so the next return to the foreground checks entitlement
        // again.
        store.putBoolean("skip_onfocus_paywall", false)
    } else if (!store.preferences.getBoolean("is_entitled", false)) {
        // A missing is_entitled counts as not entitled. The application context is not an
        // activity, so starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
        observer.appContext.startActivity(
            Intent(observer.appContext, OnFocusActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
