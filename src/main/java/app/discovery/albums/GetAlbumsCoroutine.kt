/*
 * Loads one page of popular albums for the discovery view model. It combines the selected filters
 * from albumGroups and albumBuffer with the stored page cursors. On success it advances the
 * cursors and sends the mapped albums. Failures that carry non-null error data are posted.
 */
package app.discovery.albums

import app.image.ImageLoadHelper
import app.model.ChartType
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

fun getAlbums(
        viewModel: DiscoveryDetailsAlbumsViewModel,
        forceRefresh: Boolean
) {
    // The request reads nextPageKey and prevPageKey, so both must still hold the cursors from the
    // previous response. A success overwrites them with nextCursor and nextCursorAdditional, ready
    // for the next call.
    viewModel.performComplexRequest(
            request = {
                val sf = viewModel.mapper.groupSelectedFilters(viewModel.albumGroups, viewModel.albumBuffer)

                viewModel.repository.remoteStorage.getPopularAlbums(
                        sf,
                        viewModel.nextPageKey,
                        viewModel.prevPageKey
                )
            },
            success = {
                viewModel.nextPageKey = it.nextCursor
                viewModel.prevPageKey = it.nextCursorAdditional
                viewModel.albumRequests.send {
                    // a refresh replaces the list, otherwise the new page is appended
                    if (forceRefresh) viewModel.mapper.afsMapper.mapAlbums(
                            it.list,
                            viewModel.filter,
                            ImageLoadHelper.ImageSize.S_256,
                            ChartType.DEFAULT
                    )
                    else
                        viewModel.currentAlbums +
                                viewModel.mapper.afsMapper.mapAlbums(
                                        it.list,
                                        viewModel.filter,
                                        ImageLoadHelper.ImageSize.S_256,
                                        ChartType.DEFAULT
                                )
                }
            },
            error = {
                if (it != null) viewModel.postError(it)
            })
}
