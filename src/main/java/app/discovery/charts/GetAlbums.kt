/*
 * Publishes an albums chart update: invoke only sends an AlbumsUpdateBlock into chartsFlow, and
 * the block does its work when the receiver calls it, reading viewModel's chart state at that
 * moment.
 */
package app.discovery.charts

import app.model.ChartType
import app.model.replaceData
import app.model2.AlbumForSaleItem
import app.discovery.mapper.DiscoverySectionModel
import app.image.ImageLoadHelper
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel

class GetAlbums(
    private val viewModel: DiscoveryDetailsChartsViewModel
) {

    suspend operator fun invoke(albums: List<AlbumForSaleItem>) {
        viewModel.chartsFlow.send(AlbumsUpdateBlock(viewModel, albums))
    }

    class AlbumsUpdateBlock(
        private val viewModel: DiscoveryDetailsChartsViewModel,
        private val albums: List<AlbumForSaleItem>
    ) : () -> MutableList<DiscoverySectionModel> {

        override fun invoke(): MutableList<DiscoverySectionModel> {
            viewModel.isFirstLoad = true
            viewModel.listItems.replaceData(albums)
            val updatedModels = mutableListOf<DiscoverySectionModel>()
            updatedModels.addAll(viewModel.chartItems)

            // Only the first 12 albums are mapped: 30 albums give 12 chart entries and 5 give 5,
            // while listItems above holds all of them.
            val chartAlbums = viewModel.chartsDataMapper.albumMapper.mapAlbums(
                albums.take(12),
                viewModel.userProfile,
                ImageLoadHelper.ImageSize.S_256,
                ChartType.TOP_ALBUMS
            )

            val albumsItem = DiscoverySectionModel.AlbumsModel(chartAlbums)

            // Needs chartItems to hold at least two entries, otherwise removeAt throws; the copy
            // is changed, not chartItems.
            updatedModels.removeAt(1)
            updatedModels.add(1, albumsItem)
            return updatedModels
        }
    }
}
