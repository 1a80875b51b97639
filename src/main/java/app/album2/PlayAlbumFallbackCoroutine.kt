/*
 * A null playList counts as not playing, which calls refreshTracks.
 */
package app.album2

import com.torvevo.show4me.music.client.album.AlbumViewModel

suspend fun AlbumViewModel.playAlbumFallbackCoroutine() {
    if (playList?.isPlaying == true) {
        musicRepository.syncAlbums()
    } else {
        musicRepository.refreshTracks()
    }
}
