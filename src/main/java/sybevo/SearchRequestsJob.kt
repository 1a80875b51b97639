package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import com.torvevo.show4me.discovery.sdk.ResultType
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun SybeVoViewModel.processSearchResultRequests() {
	// Only queries that stay unchanged for 350 ms are sent; mapLatest cancels a search still
	// running when a newer query arrives.
	searchQuery.receiveAsFlow().debounce(350L).mapLatest { query ->
		// A blank query clears the results
		if (query.isBlank()) {
			loading.i(false)
			return@mapLatest null
		}
		loading.i(true)
		val payload =
			performRequestSync { repository.search(query, ResultType.ALL, 10) }
		// A failed request yields an empty list rather than null, so it shows no results instead
		// of clearing.
		if (payload == null) {
			suggestions = emptyList()
			return@mapLatest emptyList()
		}
		// Stored before mapping so playTrack can find any of the 10 fetched tracks, though only 5
		// are shown.
		suggestions = payload.tracks
		return@mapLatest mapper.buildResults(
			result = payload,
			limit = 5,
			playList = filter
		)
	}.collect(SearchResultCollector(this))
}
