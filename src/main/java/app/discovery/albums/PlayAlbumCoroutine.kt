package app.discovery.albums

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

suspend fun playAlbum(viewModel: DiscoveryDetailsAlbumsViewModel) {
    // A null filter counts as not playing, so history is cleared.
    if (viewModel.filter?.isPlaying == true)
        viewModel.repository.clearLocalData()
    else
        viewModel.repository.clearHistory()
}
