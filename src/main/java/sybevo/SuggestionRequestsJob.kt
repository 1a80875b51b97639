package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow

@OptIn(ExperimentalCoroutinesApi::class)

internal suspend fun SybeVoViewModel.processSearchSuggestionRequests() {
	// The 350 ms debounce and mapLatest keep only the newest query's request alive.
	suggestionQuery.receiveAsFlow().debounce(350L).mapLatest { query ->
		// Suggestions are only requested from two characters on
		if (query.length < 2) return@mapLatest emptyList<Any>()
		val suggestions =
			performRequestSync(null, false) { repository.remoteStorage.fetchSuggestions(query, 5) }
				?: return@mapLatest emptyList<Any>()
		mapper.mapSuggestions(suggestions)
	}.collect(SuggestionCollector(this))
}
