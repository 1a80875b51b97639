package sybevo

import app.discovery.mapper.SearchResult
import app.discovery.mapper.SearchResultState
import coroutines.setIfChanged
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
	private val viewModel: SybeVoViewModel,
) : FlowCollector<List<SearchResult>?> {
	override suspend fun emit(value: List<SearchResult>?) {
		// A null value sends an action that produces no state.
		if (value == null) {
			viewModel.pendingActions.send { null }
			return
		}
		viewModel.pendingActions.send { SearchResultState(true, value) }
		// Only non-null results update isSearching, set to true exactly when the list is empty.
		viewModel.isSearching.setIfChanged(value.isEmpty())
	}
}
