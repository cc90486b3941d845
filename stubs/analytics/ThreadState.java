// Stand-in for the SDK's main-thread check (not served).
package analytics;

import android.os.Looper;

public final class ThreadState {
    private ThreadState() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
