/*
 * Stores each play list emitted by the play-list flow as the view model's filter and, when search
 * results are shown, queues on pendingActions a lambda that rebuilds them through
 * QueueStateUpdater.
 */
package sybevo

import app.discovery.mapper.QueueStateUpdater
import app.discovery.mapper.SearchResultState
import app.feed3.PlayList
import app.model.mapNotNull
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.flow.FlowCollector

class PlaylistUpdateCollector(private val viewModel: SybeVoViewModel) :
    FlowCollector<PlayList> {
    override suspend fun emit(value: PlayList) {
        // Rebuilds the shown results against the play list current at the time it runs
        val config = {
            val update = QueueStateUpdater(viewModel.filter)
            val results = viewModel.currentSearch?.searchResults.mapNotNull(update)
            SearchResultState(
                false,
                results
            )
        }

        // Filter is set before the send, and the lambda reads viewModel.filter rather than value,
        // so it uses whichever play list is current when it runs.
        viewModel.filter = value
        // A null search or empty results queue nothing.
        if (viewModel.currentSearch?.searchResults?.isEmpty() == false) {
            viewModel.pendingActions.send(config)
        }
    }
}
