/*
 * Starts playback for the loaded album: the same album only triggers a repository call chosen by
 * playing state, while a different album gets a playlist built from the loaded tracks and stored.
 */
package app.album2

import com.torvevo.show4me.music.client.album.AlbumViewModel

suspend fun AlbumViewModel.playAlbumCoroutine2() {
    val nullableAlbumId = albumModel?.albumId
    if (this.isSameAlbum(nullableAlbumId)) {
        // A null playList counts as not playing.
        if (playList?.isPlaying == true) {
            musicRepository.syncAlbums()
        } else {
            musicRepository.refreshTracks()
        }
    } else {
        val nullableArtistId = albumModel?.artistId
        val nullableAlbumId2 = albumModel?.albumId
        // The second parameter keeps its default value.
        val playlist = mapper.buildPlaylist(tracks, null, nullableArtistId, nullableAlbumId2)
        musicRepository.storeAlbumPreferences(playlist)
    }
}
