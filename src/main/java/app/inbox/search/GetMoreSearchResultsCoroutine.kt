/*
 * Fetches the next search page from the stored offset, appends its users to items and posts the
 * whole mapped list.
 */
package app.inbox.search

import com.torvevo.show4me.inbox.client.search.InboxUserSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun InboxUserSearchViewModel.getMoreSearchResults(scope: CoroutineScope) {
    val result = performRequestSync(null) {
        repository.remoteStorage.search(query, pendingRequestId)
    } ?: return
    // If the caller's job is no longer active, the page is dropped and the offset and items stay
    // unchanged.
    if (scope.coroutineContext[Job] ?.isActive == false) {
        return
    }
    pendingRequestId = result.nextOffset
    items = items + result.community
    resultsLiveData.postValue(mapper.mapUsers(items))
}

/** Starts getMoreSearchResults in the view model's scope. */
fun launchMoreSearchResults(viewModel: InboxUserSearchViewModel): Job =
    viewModel.launchInScope { viewModel.getMoreSearchResults(this) }
