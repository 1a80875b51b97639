/*
 * Keeps the charts in line with the library playlist: the collector stores each emitted PlayList
 * as userProfile, queues a PlayListUpdateBlock when chart items exist, and merges track states
 * into the stored track lists. The block rebuilds a copy of chartItems with sections 3, 5 and 1
 * refreshed against that playlist.
 */
package app.discovery.charts

import app.feed3.PlayList
import app.discovery.mapper.DiscoverySectionModel
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProcessPlayListUpdates(
    private val viewModel: DiscoveryDetailsChartsViewModel
) {

    suspend operator fun invoke() {
        // collect suspends for as long as observePlayList keeps emitting.
        viewModel.repository.externalStorage.libraryRepository.observePlayList()
            .collect(PlayListCollector(viewModel))
    }


    class PlayListCollector(
        private val viewModel: DiscoveryDetailsChartsViewModel
    ) :
        FlowCollector<PlayList> {

        override suspend fun emit(value: PlayList) {
            viewModel.userProfile = value
            // Before any chart items exist there is nothing to refresh, so only userProfile and
            // the stored lists change.
            if (viewModel.chartItems.isNotEmpty()) {
                viewModel.chartsFlow.send(PlayListUpdateBlock(viewModel, value))
            }

            // Both stored lists are re-merged so later reads of currentTracks and originalTracks
            // reflect the playlist; the block sent above does not read them.
            viewModel.currentTracks = viewModel.chartsDataMapper.trackMapper
                .trackMapper.mergeTrackStates(viewModel.currentTracks, value)
            viewModel.originalTracks = viewModel.chartsDataMapper.trackMapper
                .trackMapper.mergeTrackStates(viewModel.originalTracks, value)
        }
    }

    class PlayListUpdateBlock(
        private val viewModel: DiscoveryDetailsChartsViewModel,
        private val playList: PlayList
    ) : () -> MutableList<DiscoverySectionModel> {

        override fun invoke(): MutableList<DiscoverySectionModel> {
            val chartDataMapper = viewModel.chartsDataMapper
            val updatedModels = mutableListOf<DiscoverySectionModel>()
            updatedModels.addAll(viewModel.chartItems)

            // Requires at least six entries, since index 5 is read below; an entry of another type
            // at 3, 5 or 1 is left unchanged.
            val trackItem3 = updatedModels[3]

            if (trackItem3 is DiscoverySectionModel.TracksModel) {
                val updatedChartTracks = chartDataMapper.trackMapper.highlightTracksByType(
                    trackItem3.tracks, playList
                )
                val tracksUpdatedModel = DiscoverySectionModel.TracksModel(updatedChartTracks)

                updatedModels.removeAt(3)
                updatedModels.add(3, tracksUpdatedModel)
            }

            val trackItem5 = updatedModels[5]

            // Section 5 uses highlightTracks, while section 3 above uses highlightTracksByType.
            if (trackItem5 is DiscoverySectionModel.TracksModel) {
                val updatedChartTracks = chartDataMapper.trackMapper.highlightTracks(
                    trackItem5.tracks, playList
                )
                val tracksUpdatedModel = DiscoverySectionModel.TracksModel(updatedChartTracks)

                updatedModels.removeAt(5)
                updatedModels.add(5, tracksUpdatedModel)
            }

            val albumItem1 = updatedModels[1]
            if (albumItem1 is DiscoverySectionModel.AlbumsModel) {
                val updatedChartAlbums = chartDataMapper.albumMapper.applyPlaybackStatus(
                    albumItem1.albums, playList
                )

                val albumsUpdatedModel = DiscoverySectionModel.AlbumsModel(updatedChartAlbums)

                updatedModels.removeAt(1)
                updatedModels.add(1, albumsUpdatedModel)
            }

            return updatedModels
        }
    }
}
