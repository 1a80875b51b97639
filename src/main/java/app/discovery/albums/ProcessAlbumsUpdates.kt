/*
 * Applies queued album mappings one at a time, in arrival order, until the channel closes.
 */
package app.discovery.albums

import kotlinx.coroutines.channels.consumeEach
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

class ProcessAlbumsUpdates(private val viewModel: DiscoveryDetailsAlbumsViewModel) {

    suspend operator fun invoke() {
        viewModel.albumRequests.consumeEach {
            // Each mapping reads currentAlbums only when it runs, so it builds on every earlier
            // update.
            viewModel.currentAlbums = it()
            viewModel.displayedAlbums.postValue(viewModel.currentAlbums)
        }
    }

}
