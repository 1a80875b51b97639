// Stands in for room-ktx's CoroutinesRoom, which is not served at 2.2.5; only the member the app calls.
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    /**
     * Runs the callable off the collector's thread and emits its result at once, then again
     * each time the InvalidationTracker reports one of tableNames changed.
     */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> = flow {
        // Conflated: changes that arrive while a query runs lead to one more query, not several.
        val signals = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                signals.trySend(Unit)
            }
        }
        signals.trySend(Unit)
        val collectContext = coroutineContext
        val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
        withContext(executor.asCoroutineDispatcher()) {
            // addObserver syncs the tracker's triggers, so it runs off the main thread too.
            db.invalidationTracker.addObserver(observer)
            try {
                for (signal in signals) {
                    val result = callable.call()
                    withContext(collectContext) { emit(result) }
                }
            } finally {
                db.invalidationTracker.removeObserver(observer)
            }
        }
    }
}
