/*
 * Holds one CoroutineLiveData block together with its scope, its timeout and its completion
 * action. The two job fields start null and stay null until they are assigned.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * What a CoroutineLiveData needs to run its block: the block with its scope and timeout, the job
 * running it, the job that cancels it after the timeout, and what to do once it has finished.
 */
class BlockRunner<T>(
    val liveData: CoroutineLiveData<T>,
    val block: suspend LiveDataScopeImpl<T>.() -> Unit,
    val timeoutInMs: Long,
    val scope: CoroutineScope,
    val onDone: () -> Unit,
) {
    var runningJob: Job? = null
    var cancellationJob: Job? = null
}
