/*
 * Debounces suggestionQuery by 350 ms, requests suggestions for each settled query, maps them
 * through mapper and hands the list to SuggestionCollector; the job class runs this as a coroutine
 * block.
 */
package sybevo

import app.discovery.mapper.Suggestion
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.asFlow

@OptIn(ExperimentalCoroutinesApi::class)

internal suspend fun SybeVoViewModel.processSearchSuggestionRequests() {
	// mapLatest drops a request still in flight once a newer query arrives.
	suggestionQuery.asFlow().debounce(350L).mapLatest { query ->
		// Suggestions are only requested from two characters on
		if (query.length < 2) return@mapLatest emptyList<Suggestion>()
		// A null response yields an empty list, so a failed request clears the shown suggestions;
		// a one-character query such as "a" does the same without any request.
		val suggestions =
			performRequestSync(null, false) { repository.remoteStorage.fetchSearchSuggestions(query, 5) }
				?: return@mapLatest emptyList<Suggestion>()
		mapper.mapSuggestions(suggestions)
	}.collect(SuggestionCollector(this))
}

class SuggestionRequestsJob(private val viewModel: SybeVoViewModel) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.processSearchSuggestionRequests()
}
