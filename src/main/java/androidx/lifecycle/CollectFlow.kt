package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

// Builds the live data block that forwards every value of the flow.
internal fun <T> CollectFlow(flow: Flow<T>): suspend LiveDataScopeImpl<T>.() -> Unit = {
    flow.collect { value -> emit(value) }
}
