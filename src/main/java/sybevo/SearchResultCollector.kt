/*
 * Sends each search outcome to pendingActions as a lambda producing the state: null for a cleared
 * query, otherwise a SearchResultState flagged true that holds the list.
 */
package sybevo

import app.discovery.mapper.SearchResult
import app.discovery.mapper.SearchResultState
import coroutines.setIfChanged
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SearchResultCollector(
	private val viewModel: SybeVoViewModel,
) : FlowCollector<List<SearchResult>?> {
	override suspend fun emit(value: List<SearchResult>?) {
		if (value == null) {
			viewModel.pendingActions.send { null }
			return
		}
		viewModel.pendingActions.send { SearchResultState(true, value) }
		// Runs on the main dispatcher only for non-null lists; a null leaves isSearching as it
		// was.
		withContext(Dispatchers.Main) { viewModel.isSearching.setIfChanged(value.isEmpty()) }
	}
}
