/*
 * Runs a suspending block that feeds this live data only while it has active observers, keeping
 * the block's jobs on the shared blockRunner. onActive drops any pending cancellation and launches
 * RunBlock if nothing is running. onInactive schedules CancelAfterDelay, which cancels the running
 * job if no observer returns before timeoutInMs.
 */
package androidx.lifecycle

import androidx.arch.core.internal.SafeIterableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import support.SupportUtils
import kotlin.coroutines.CoroutineContext

class CoroutineLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScopeImpl<T>.() -> Unit,
) : MediatorLiveData<T>() {
    @JvmField
    val sources = SafeIterableMap<Any, Any>()

    @JvmField
    var blockRunner: BlockRunner<T>?

    init {
        // Making the supervisor a child of the context's Job ties the block's lifetime to the
        // caller's job, while a failing child does not cancel the supervisor.
        val supervisorJob = SupervisorJob(context[Job])
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
        // Once the trailing lambda runs it nulls blockRunner, so later onActive and onInactive
        // calls skip the runner and never relaunch the block.
        blockRunner = BlockRunner(this, block, timeoutInMs, scope) { blockRunner = null }
    }

    override fun onActive() {
        val iterator = sources.iterator()
        if (iterator.hasNext()) {
            SupportUtils.consume(iterator.next().value)
            throw NullPointerException()
        }
        val runner = blockRunner
        if (runner != null) {
            // Cancelling the pending timeout first keeps a block that is still running alive when
            // an observer returns within timeoutInMs, instead of restarting it.
            runner.cancellationJob?.cancel()
            runner.cancellationJob = null
            if (runner.runningJob == null) {
                runner.runningJob = runner.scope.launch(block = RunBlock(runner))
            }
        }
    }

    override fun onInactive() {
        val iterator = sources.iterator()
        if (iterator.hasNext()) {
            SupportUtils.consume(iterator.next().value)
            throw NullPointerException()
        }
        val runner = blockRunner
        if (runner != null) {
            // Each onInactive must follow an onActive that cleared cancellationJob, so two
            // onInactive calls in a row fail this check with IllegalStateException.
            check(runner.cancellationJob == null) { "Cancel call cannot happen without a maybeRun" }
            runner.cancellationJob = runner.scope.launch(Dispatchers.Main.immediate, block = CancelAfterDelay(runner))
        }
    }

    suspend fun clearSource() {
        // Nothing to clear: this live data keeps no emitted source.
    }
}
