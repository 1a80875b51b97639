package app.album2

import app.feed3.Track
import com.torvevo.show4me.music.client.album.AlbumViewModel

class AlbumPlayAlbumAction(
    private val viewModel: AlbumViewModel,
    private val albumId: Int,
    private val index: Int,
) {

    /**
     * Builds a playlist from albumList and stores it; unlike AlbumPlayTrackAction, no
     * current-album check is made here.
     */
    suspend operator fun invoke(albumList: List<Track>) {
        viewModel.repository.storeAlbumPreferences(
            // currentTrackId is left null, so the playlist starts at its first track.
            viewModel.mapper.buildPlaylist(albumList, null, index, albumId)
        )
    }
}
