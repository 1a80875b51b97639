/*
 * Routes authorization flags into AuthorizedStateCollector, either by suspending inline or as a
 * cancellable launched Job.
 */
package app.post.storage

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

internal suspend fun StorageManager.processUserAuthorizedEvents() {
    // Suspends until this flow completes or the caller is cancelled.
    commonLocalStorage.inMemoryStorage.authorizedFlow.asFlow().collect(AuthorizedStateCollector(this))
}

/** Starts processUserAuthorizedEvents in the manager's own background scope. */
fun StorageManager.launchUserAuthorizedEvents(): Job =
    this.coroutineScope.launch { processUserAuthorizedEvents() }
