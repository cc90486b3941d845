// Stand-in for the SDKs' platform helpers (not served; ContextCompat.registerReceiver with flags needs core 1.9).
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class PlatformSupport {
    public static Boolean evaluateJavascriptSupported;

    private PlatformSupport() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        // Below API 33 the flags are dropped, unlike ContextCompat, which checks them.
        return context.registerReceiver(receiver, filter);
    }
}
