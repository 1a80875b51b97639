/*
 * Sends a copy of the chart list with the chosen album marked as selected. It then asks the
 * repository for albums for the given origin pairs.
 */
package app.discovery.charts

import app.discovery.mapper.DiscoverySectionModel
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel

internal suspend fun DiscoveryDetailsChartsViewModel.playAlbumRefresh(
    immutableAlbumOrigins: List<Pair<Int, Int>>,
    albumId: Int
) = run {
    launchInScope {
        chartsFlow.send {
            // Reads it[1] before any type check, so the list needs at least two items. If index 1
            // is not an AlbumsModel, the copy is sent unchanged.
            chartItems.toMutableList().also {
                (it[1] as? DiscoverySectionModel.AlbumsModel)?.let { immutableAlbumSection ->
                    it.removeAt(1)
                    // The section is replaced in place at index 1 so the other sections keep their
                    // positions.
                    it.add(
                        1,
                        DiscoverySectionModel.AlbumsModel(
                            chartsDataMapper.albumMapper.markAlbumSelected(
                                immutableAlbumSection.albums,
                                albumId
                            )
                        )
                    )
                }
            }
        }
    }
    repository.fetchAlbumsForArtists(immutableAlbumOrigins)
}
