/*
 * Posts each emitted suggestion list to searchResults, including the empty lists produced by short
 * queries or failed requests.
 */
package sybevo

import app.discovery.mapper.Suggestion
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.flow.FlowCollector

class SuggestionCollector(
	private val viewModel: SybeVoViewModel,
) : FlowCollector<List<Suggestion>> {
	override suspend fun emit(value: List<Suggestion>) {
		viewModel.searchResults.postValue(value)
	}
}
