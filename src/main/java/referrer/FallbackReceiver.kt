/*
 * Only logs a forwarded install-referrer broadcast: its kind and the "referrer" extra, which
 * prints as "null" when the intent lacks that extra.
 */
package referrer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/** The receiver every install-referrer broadcast is handed on to once the app has seen it. */
class FallbackReceiver(private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i("BAS", "Install referrer broadcast handed on (kind $kind): ${intent.getStringExtra("referrer")}")
    }
}
