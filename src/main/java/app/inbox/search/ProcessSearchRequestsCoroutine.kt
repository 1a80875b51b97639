package app.inbox.search

import com.torvevo.show4me.inbox.client.search.InboxUserSearchViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Queries are debounced by 350 ms. mapLatest cancels a search still running when a newer query
 * arrives.
 */
suspend fun InboxUserSearchViewModel.processSearchResultRequests() {
    queryFlow
            .receiveAsFlow()
            .debounce(350)
            .onEach {
                this.query = it
            }
            .mapLatest { query ->
                postLoader ?.cancel()
                // Paging resets for every query, so pages from different queries never mix.
                nextOffset = null
                results = emptyList()
                // A blank query clears the results without any network call.
                if (query.isBlank()) {
                    loading.value = false
                    results
                } else {
                    loading.value = true
                    val page = launchInScope {
                        repository.remoteStorage.search(query, null)
                    } ?: return@mapLatest emptyList()
                    nextOffset = page.nextOffset
                    results = results + page.community
                    mapper.map(page.community)
                }
            }
            .collect { searchResults.value = it }
}
