/*
 * Feeds queued search actions into the view model's search state, one at a time, from inside a
 * coroutine scope.
 */
package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

private suspend fun SybeVoViewModel.processUpdatesToSearchResults() {
    // Each queued action computes the new result, which is both stored and published.
    pendingActions.consumeEach { invo ->
        currentSearch = invo.invoke()
        searchState.value = currentSearch
    }
}

class ProcessUpdatesToSearchResults(private val viewModel: SybeVoViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.processUpdatesToSearchResults()
}
