package app.album2

import com.torvevo.show4me.music.client.album.AlbumViewModel

suspend fun AlbumViewModel.playAlbumCoroutine2() {
    val nullableAlbumId = album?.albumId
    // When the album is already loaded, only the playing state decides the repository call.
    // Otherwise a playlist is built from the current tracks.
    if (this.isPlayingTrack(nullableAlbumId)) {
        if (playbackState?.isPlaying == true) {
            repository.syncAlbums()
        } else {
            repository.refreshTracks()
        }
    } else {
        val nullableArtistId = album?.artistId
        val nullableAlbumId2 = album?.albumId
        // The second parameter keeps its default value.
        val playlist = mapper.buildPlaylist(tracks, null, nullableArtistId, nullableAlbumId2)
        repository.storeAlbumPreferences(playlist)
    }
}
