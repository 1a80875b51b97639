/*
 * Picks a repository call by playback state: syncAlbums while playing, refreshTracks otherwise.
 */
package music.albumsale

import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel

internal suspend fun AlbumForSaleViewModel.playAlbum() {
    // A null playList counts as not playing.
    if (playList?.isPlaying == true) {
        musicRepository.syncAlbums()
    } else {
        musicRepository.refreshTracks()
    }
}
