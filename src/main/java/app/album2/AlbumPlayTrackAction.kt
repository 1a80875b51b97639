/*
 * Handles a tap on a track. Within the current album, it caches the track, syncs albums or
 * refreshes tracks, depending on the playlist state. For another album, it stores a new playlist.
 */
package app.album2

import com.torvevo.show4me.music.client.album.AlbumViewModel

class AlbumPlayTrackAction(
    private val viewModel: AlbumViewModel,
    private val trackId: Int,
) {

    suspend operator fun invoke() {
        val albumId = viewModel.album?.albumId

        if (viewModel.isCurrentAlbum(albumId)) {
            // A null current track id also differs from trackId, so both conditions send the
            // tapped track to cacheAlbum.
            if (viewModel.playList?.currentPlayTrackId == null ||
                viewModel.playList?.currentPlayTrackId != trackId) {
                viewModel.repository.cacheAlbum(trackId)
            } else {
                if (viewModel.playList?.isPlaying == true) {
                    viewModel.repository.syncAlbums()
                } else {
                    viewModel.repository.refreshTracks()
                }
            }
        } else {
            // Passes the tapped track as the current track, the slot AlbumPlayAlbumAction leaves
            // null.
            viewModel.repository.storeAlbumPreferences(
                viewModel.mapper.buildPlaylist(viewModel.tracks, trackId, viewModel.album?.artistId, albumId)
            )
        }
    }
}
