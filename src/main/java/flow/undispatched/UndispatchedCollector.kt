@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.undispatched

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * A collector that performs all the operations of the `emit` call within the target [context].
 */
internal class UndispatchedCollector<in T>(
    emitRef: FlowCollector<T>,
    private val context: CoroutineContext,
) : FlowCollector<T> {
    /**
     * Computed once when the collector is built and reused by every emit, so thread context
     * elements are not recomputed per value.
     */
    private val threadContextState: Any = threadContextElements(context)
    /**
     * Built once so each emit passes the same lambda instead of allocating one.
     */
    private val collectBlock: suspend (value: T) -> Unit = { emitRef.emit(it) }
    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContextState, collectBlock)
    }
}
