/*
 * Refreshes the crowd-funding albums row of the popular discovery list. invoke only posts an
 * updater to popularFlow. When the updater runs, it copies popularItems, replaces the entry at
 * index 33 and returns the copy.
 */
package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.image.ImageLoadHelper
import app.model2.CfAlbumItem
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal class CfAlbumsJob(
    private val viewModel: DiscoveryPopularViewModel
) {

    suspend operator fun invoke(collectedList: List<CfAlbumItem>) {
        viewModel.popularFlow.send(
            CfAlbumsSectionUpdater(viewModel, collectedList)
        )
    }

    private class CfAlbumsSectionUpdater(
        private val viewModel: DiscoveryPopularViewModel,
        private val cfAlbums: List<CfAlbumItem>
    ) : () -> List<DiscoveryItem> {
        override fun invoke(): List<DiscoveryItem> {
            with(viewModel.popularDataMapper) {
                return viewModel.popularItems.toMutableList().apply {
                    // refresh cf albums data
                    removeAt(33)
                    // Index 33 is the CfAlbumsModel slot in the layout built by
                    // PreparePopularDataJob. A list with fewer than 34 entries makes removeAt
                    // throw IndexOutOfBoundsException. At most six albums are kept, which matches
                    // the six null entries first put in this slot.
                    add(
                        33,
                        DiscoveryItem.CfAlbumsModel(
                            mapCfAlbums(cfAlbums.take(6), ImageLoadHelper.ImageSize.S_256)
                        )
                    )
                }
            }
        }
    }
}
