package app.discovery.albums

import app.image.ImageLoadHelper
import app.model.ChartType
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

/**
 * Loads one page of popular albums for the selected filters. forceRefresh replaces currentAlbums;
 * otherwise the page is appended.
 */
fun getAlbums(
        viewModel: DiscoveryDetailsAlbumsViewModel,
        forceRefresh: Boolean
) {
    // The request sends the stored cursors. On success, nextCursor and nextCursorAdditional
    // replace nextPageKey and prevPageKey. A null error posts nothing.
    viewModel.launchInScope(
            request = {
                val sf = viewModel.mapper.groupSelectedFilters(viewModel.albumGroups, viewModel.albumBuffer)

                viewModel.repository.getPopularAlbums(
                        sf,
                        viewModel.nextPageKey,
                        viewModel.prevPageKey
                )
            },
            onSuccess = {
                viewModel.nextPageKey = it.nextCursor
                viewModel.prevPageKey = it.nextCursorAdditional
                viewModel.albumRequests.d {
                    // a refresh replaces the list, otherwise the new page is appended
                    if (forceRefresh) viewModel.mapper.afsMapper.b(
                            it.list,
                            viewModel.filter,
                            ImageLoadHelper.ImageSize.S_256,
                            ChartType.DEFAULT
                    )
                    else
                        viewModel.currentAlbums +
                                viewModel.mapper.afsMapper.b(
                                        it.list,
                                        viewModel.filter,
                                        ImageLoadHelper.ImageSize.S_256,
                                        ChartType.DEFAULT
                                )
                }
            },
            onError = {
                if (it != null) viewModel.postError(it)
            })
}
