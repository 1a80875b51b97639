package app.album2

import com.torvevo.show4me.music.client.album.AlbumViewModel

class AlbumPlayTrackAction(
    private val viewModel: AlbumViewModel,
    private val trackId: Int,
) {

    suspend operator fun invoke() {
        val albumId = viewModel.album?.albumId

        // Only the album that is already the playlist is controlled in place; any other album gets
        // a new playlist built from viewModel.tracks, starting at trackId.
        if (viewModel.isPlayingTrack(albumId)) {
            // An absent or different current track switches to trackId; tapping the track that is
            // already current branches on isPlaying instead.
            if (viewModel.playbackState?.currentPlayTrackId == null ||
                viewModel.playbackState?.currentPlayTrackId != trackId) {
                viewModel.repository.cacheAlbum(trackId)
            } else {
                if (viewModel.playbackState?.isPlaying == true) {
                    viewModel.repository.syncAlbums()
                } else {
                    viewModel.repository.refreshTracks()
                }
            }
        } else {
            viewModel.repository.storeAlbumPreferences(
                viewModel.mapper.buildPlaylist(viewModel.tracks, trackId, viewModel.album?.artistId, albumId)
            )
        }
    }
}
