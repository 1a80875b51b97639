/*
 * Turns retry-trigger values into paged search requests, appends each page to the view model's
 * lists and publishes the combined items; mapLatest cancels a request still running when a new
 * value arrives.
 */
package discovery.search.coroutines

import app.discovery.mapper.SearchResult
import app.discovery.mapper.SearchResultsBuilder
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel
import coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.mapLatest

@Suppress("UNCHECKED_CAST", "OPT_IN_USAGE")
class ProcessSearchResultRequestsCoroutine(private val model: SybeVoResultsViewModel) {
    suspend operator fun invoke() {
        model.retryTrigger.asFlow().mapLatest {
            // A null trigger passes model.loading and a null offset; any other value becomes the
            // offset with requestLoading null, always asking for 25 results.
            model.performRequestSync(
                requestLoading = if (it == null) model.loading else null
            ) { model.repository.remoteStorage.fetchSearchResults(model.searchQuery, model.searchType, 25, it) }?.apply {
                delay(100L)
                model.selectedIndex = nextOffset
                model.pendingItems += tracks
                model.currentItems += SearchResultsBuilder.buildResults(model.mapper, this, null, model.dataSource, true, 0) as List<SearchResult>
            }?.run {
                model.currentItems
            }
        }.collect {
            // A null result from performRequestSync publishes nothing to the paging flow.
            it?.let { list -> model.pagingFlow.send { list } }
        }
    }
}
