package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Runs the live data block inside the launched coroutine and reports when it is done.
internal fun <T> RunBlock(runner: BlockRunner<T>): suspend CoroutineScope.() -> Unit = {
    val liveDataScope = LiveDataScopeImpl(runner.liveData, this.coroutineContext)
    runner.block.invoke(liveDataScope)
    runner.onDone()
}
