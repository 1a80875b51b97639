/*
 * Follows the repository's track pager flow and passes the id of each Track it emits to
 * viewModel.updateTrackState; invoke suspends until that flow completes or the coroutine is
 * cancelled.
 */
package app.discovery.charts

import app.feed3.Track
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProcessLibraryTracksUpdates(
    private val viewModel: DiscoveryDetailsChartsViewModel
) {

    suspend operator fun invoke() {
        viewModel.repository.getTracksPager()
            .collect(LibraryTracksCollector(viewModel))
    }

    class LibraryTracksCollector(
        private val viewModel: DiscoveryDetailsChartsViewModel
    ) :
        FlowCollector<Track> {

        override suspend fun emit(value: Track) {
            viewModel.updateTrackState(value.id)
        }
    }

}
