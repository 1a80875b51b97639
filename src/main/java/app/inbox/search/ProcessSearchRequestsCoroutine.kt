/*
 * Turns typed queries into search results: the stream is debounced, each surviving query is
 * stored, and mapLatest cancels a still-running search when a newer query arrives. Each query
 * resets paging state before fetching its first page, and every resulting list, including an empty
 * one, is posted to resultsLiveData.
 */
package app.inbox.search

import com.torvevo.show4me.inbox.client.search.InboxUserSearchViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job

suspend fun InboxUserSearchViewModel.processSearchResultRequests() {
    queryFlow
            .asFlow()
            .debounce(350)
            .onEach {
                this.query = it
            }
            .mapLatest { query ->
                searchJob ?.cancel()
                // Clearing the offset and items makes a later getMoreSearchResults continue from
                // this query's first page.
                pendingRequestId = null
                items = emptyList()
                if (query.isBlank()) {
                    loading.postValue(false)
                    emptyList()
                } else {
                    loading.postValue(true)
                    val page = performRequestSync {
                        repository.remoteStorage.search(query, null)
                    } ?: return@mapLatest emptyList()
                    pendingRequestId = page.nextOffset
                    items = items + page.community
                    mapper.mapUsers(page.community)
                }
            }
            .collect { resultsLiveData.postValue(it) }
}

/** Starts processSearchResultRequests in the view model's scope. */
fun launchSearchRequests(viewModel: InboxUserSearchViewModel): Job =
    viewModel.launchInScope { viewModel.processSearchResultRequests() }
