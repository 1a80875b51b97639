package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.flow.FlowCollector

class SuggestionCollector(
	private val viewModel: SybeVoViewModel,
) : FlowCollector<List<Any>> {
	override suspend fun emit(value: List<Any>) {
		// Each emission replaces the shown list, including with an empty one.
		viewModel.searchResults.i(value)
	}
}
