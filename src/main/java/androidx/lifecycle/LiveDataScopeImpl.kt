/*
 * Gives a CoroutineLiveData block its emit, which switches to the combined context to run
 * EmitSourceValue with the value.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The receiver of a CoroutineLiveData block: emit publishes a value on the target, on the main
 * thread, within the block's context.
 */
class LiveDataScopeImpl<T>(val target: CoroutineLiveData<T>, context: CoroutineContext) {
    /**
     * Because Dispatchers.Main.immediate is added last, it replaces any dispatcher in the block's
     * context, so the value is always set on the main thread.
     */
    private val coroutineContext = context + Dispatchers.Main.immediate

    suspend fun emit(value: T) = withContext(coroutineContext, EmitSourceValue(this, value))
}
