/*
 * Builds a playlist from all the tracks with null as the start position, tags it with the play
 * origin and source id, and hands it to storeAlbumPreferences.
 */
package music.albumsale

import app.feed3.PlayList
import app.feed3.Track
import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel

internal suspend fun AlbumForSaleViewModel.playAlbumTracks(tracks: List<Track>) {
    val playList: PlayList =
        albumMapper.buildPlaylist(tracks, null, playOrigin, playSourceId)
    musicRepository.storeAlbumPreferences(playList)
}
