package app.discovery.albums

import app.feed3.FeedSource
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

class PlayAlbumTracks(private val viewModel: DiscoveryDetailsAlbumsViewModel, private val albumIndex: Int, private val trackIndex: Int) {

    /**
     * Indices are fixed at construction, so every call tags the playlist with the same album and
     * track.
     */
    suspend operator fun invoke(tracks: List<Any>) {
        viewModel.repository.deleteSection(
            viewModel.mapper.playlistMapper.toPlayList(tracks, null,
                FeedSource.AlbumRef(albumIndex, trackIndex)))
    }

}
