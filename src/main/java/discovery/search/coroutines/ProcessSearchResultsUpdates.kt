/*
 * Runs each queued update from pagingFlow in order and publishes its result to resultsState.
 */
package discovery.search.coroutines

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun SybeVoResultsViewModel.processUpdatesToSearchResults() {
        pagingFlow.consumeEach { update ->
            resultsState.value = update.invoke()
        }
    }
