/*
 * Turns searchQuery into a stream of result lists: a query that stays unchanged for 350 ms is
 * fetched remotely, its tracks replace suggestions, and the built list goes to
 * SearchResultCollector.
 */
package sybevo

import app.discovery.mapper.SearchResult
import app.discovery.mapper.SearchResultsBuilder
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import com.torvevo.show4me.discovery.sdk.ResultType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest

internal suspend fun SybeVoViewModel.processSearchResultRequests() {
	// mapLatest cancels a fetch still running when a newer query settles, so only the newest
	// query's results reach the collector.
	searchQuery.asFlow().debounce(350L).mapLatest { query ->
		// A blank query clears the results
		if (query.isBlank()) {
			loading.postValue(false)
			// Null, unlike an empty list, tells the collector the search was cleared.
			return@mapLatest null
		}
		loading.postValue(true)
		val payload =
			performRequestSync { repository.remoteStorage.fetchSearchResults(query, ResultType.ALL, 10, null) }
		// A null payload still emits an empty list, so the collector posts an empty result state.
		if (payload == null) {
			suggestions = emptyList()
			return@mapLatest emptyList<SearchResult>()
		}
		suggestions = payload.tracks
		// Mask 8: section titles on.
		return@mapLatest SearchResultsBuilder.buildResults(mapper, payload, 5, filter, false, 8) as List<SearchResult>
	}.collect(SearchResultCollector(this))
}

class SearchRequestsJob(private val viewModel: SybeVoViewModel) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.processSearchResultRequests()
}
