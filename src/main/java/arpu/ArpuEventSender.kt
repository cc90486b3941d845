package arpu

import android.os.Bundle
import android.util.Log
import app.billing.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PreferenceStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** [completion] is not used: the Java callers pass null, as to a coroutine lambda's constructor. */
@Suppress("UNUSED_PARAMETER")
internal class ArpuEventSender(private val contextHolder: ContextHolder, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /** Runs [send] as a coroutine block (the Java callers hand this object to launch). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (::send).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun send() {
        val prefs = PreferenceStore.getInstance(contextHolder.context)
        // An unparsable stored value also yields 1.0, so it is refetched below.
        var arpu = try {
            val defaultArpu = 1.0
            prefs.preferences.getString("arpu", defaultArpu.toString())!!.toDouble()
        } catch (t: NumberFormatException) {
            1.0
        }
        // 1.0 is the default, so no stored value yet: fetch it
        if (arpu == 1.0) {
            val fetchedArpu = withContext(Dispatchers.IO) {
                FetchArpuAction(contextHolder, null).invokeSuspend(Unit) as Double?
            }
            // If the fetch yields null, the event is still sent with 1.0.
            arpu = fetchedArpu ?: 1.0
        }
        val params = Bundle()
        params.putDouble("value", arpu)
        params.putString("currency", "EUR")
        Log.i("BAS", "Triggering event with value $arpu EUR")

        // The event is sent from the main thread, after any IO fetch.
        withContext(Dispatchers.Main) {
            PurchaseEventAction(
                contextHolder,
                params,
                prefs,
                null,
            ).invokeSuspend(Unit)
        }
    }
}
