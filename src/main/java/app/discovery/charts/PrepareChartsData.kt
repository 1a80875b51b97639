/*
 * Sends a fixed six-item chart layout: titles at 0, 2 and 4, albums at 1 and tracks at 3 and 5.
 * Other code depends on these positions. For example, playAlbumRefresh reads the albums section at
 * index 1.
 */
package app.discovery.charts

import app.discovery.mapper.DiscoverySectionModel
import app.discovery.mapper.TrackModel
import app.model.AlbumForSaleModel
import com.torvevo.show4me.R
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel

suspend fun DiscoveryDetailsChartsViewModel.prepareChartsData() {
    chartsFlow.send {
        listOf(
            DiscoverySectionModel.SectionSubTitleModel(
                chartsDataMapper.stringProvider.getStringValue(R.string.discovery_popular_charts_top_albums_title)
            ),
            DiscoverySectionModel.AlbumsModel(MutableList<AlbumForSaleModel?>(12) { null }),
            DiscoverySectionModel.SectionSubTitleModel(
                chartsDataMapper.stringProvider.getStringValue(R.string.discovery_popular_charts_top_tracks_title)
            ),
            DiscoverySectionModel.TracksModel(MutableList<TrackModel?>(12) { null }),
            DiscoverySectionModel.SectionSubTitleModel(
                chartsDataMapper.stringProvider.getStringValue(R.string.discovery_popular_charts_top_new_tracks_title)
            ),
            DiscoverySectionModel.TracksModel(MutableList<TrackModel?>(12) { null })
        )
    }
}
