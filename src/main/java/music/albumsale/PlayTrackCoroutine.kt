/*
 * If the position equals the playlist's current track id, calls syncAlbums while playing and
 * refreshTracks otherwise; any other position, or no playlist at all, goes to cacheAlbum.
 */
package music.albumsale

import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel

internal suspend fun AlbumForSaleViewModel.playTrack(position: Int) {
    val currentTrackId = playList?.currentPlayTrackId

    if (currentTrackId != null && currentTrackId == position) {
        if (playList?.isPlaying == true) {
            musicRepository.syncAlbums()
        } else {
            musicRepository.refreshTracks()
        }
    } else {
        musicRepository.cacheAlbum(position)
    }
}
