package app.discovery.albums

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

class PlayAlbumAction(private val viewModel: DiscoveryDetailsAlbumsViewModel, private val albumIndex: Int) {

    suspend operator fun invoke(): Any? {
        // currentAlbums is read when the queued function runs, so it includes every change applied
        // before this one.
        viewModel.launchInScope {
            // Album list changes are queued as mapping functions and applied in order by ProcessAlbumsUpdates
            viewModel.albumRequests.send {
                viewModel.mapper.afsMapper.markAlbumSelected(viewModel.currentAlbums, albumIndex)
            }
        }

        return viewModel.repository.externalStorage.musicRepository.getTracks(albumIndex)
    }

}
