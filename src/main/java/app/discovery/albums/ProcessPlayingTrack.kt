/*
 * For each playlist the library repository emits, stores it as the filter and queues a
 * playback-status update for the albums.
 */
package app.discovery.albums

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

class ProcessPlayingTrack(private val viewModel: DiscoveryDetailsAlbumsViewModel) {

    suspend operator fun invoke() {
        viewModel.repository.externalStorage.libraryRepository.observePlayList().collect {
            viewModel.filter = it
            // Queued rather than applied here, so it is applied in order with the other album
            // changes.
            viewModel.albumRequests.send {
                viewModel.mapper.afsMapper.applyPlaybackStatus(viewModel.currentAlbums, it)
            }
        }
    }
}
