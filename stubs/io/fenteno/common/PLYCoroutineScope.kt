// Stand-in for the paywall SDK's coroutine scopes (SDK not served): a scope type built on its own job, and the SDK-wide scope.
package io.fenteno.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

interface PLYCoroutineScope : CoroutineScope {
    val job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job
}

val fentenoScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
