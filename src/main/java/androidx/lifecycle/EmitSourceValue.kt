package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Publishes a value on the target live data after clearing its source.
internal fun <T> EmitSourceValue(scope: LiveDataScopeImpl<T>, value: T): suspend CoroutineScope.() -> Unit = {
    scope.target.clearSource()
    scope.target.value = value
}
