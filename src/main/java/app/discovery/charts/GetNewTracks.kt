/*
 * Publishes new tracks into the charts: invoke records them in currentTracks at once, then sends a
 * block that, when run, sets isRefreshing and builds the section list through
 * injectTracksSectionFive from chartItems as they are at that moment.
 */
package app.discovery.charts

import app.feed3.Track
import app.discovery.mapper.DiscoverySectionModel
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel

class GetNewTracks(
    private val viewModel: DiscoveryDetailsChartsViewModel
) {
    suspend operator fun invoke(tracks: List<Track>) {
        viewModel.currentTracks = tracks
        viewModel.chartsFlow.send(NewTracksUpdateBlock(viewModel, tracks))
    }

    class NewTracksUpdateBlock(
        private val viewModel: DiscoveryDetailsChartsViewModel,
        private val tracks: List<Track>
    ) : () -> MutableList<DiscoverySectionModel> {

        override fun invoke(): MutableList<DiscoverySectionModel> {
            viewModel.isRefreshing = true
            return viewModel.chartsDataMapper.injectTracksSectionFive(
                viewModel.chartItems,
                tracks,
                viewModel.userProfile
            )
        }
    }
}
