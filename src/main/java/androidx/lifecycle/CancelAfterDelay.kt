package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for the timeout and stops the running block if the live data still has no active observers.
internal fun <T> CancelAfterDelay(runner: BlockRunner<T>): suspend CoroutineScope.() -> Unit = {
    delay(runner.timeoutInMs)
    if (runner.liveData.mActiveCount <= 0) {
        runner.runningJob?.cancel()
        // Clearing the job lets the next onActive start the block over.
        runner.runningJob = null
    }
}
