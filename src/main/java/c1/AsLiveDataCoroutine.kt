/*
 * Re-emits each value collected from the flow, in order, into this scope.
 */
package c1

import kotlinx.coroutines.flow.Flow

private suspend fun <T> LiveDataScope<T>.collectFlow(flow: Flow<T>) {
    flow.collect { value -> emit(value) }
}
