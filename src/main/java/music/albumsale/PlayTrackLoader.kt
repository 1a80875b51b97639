/*
 * Builds a playlist from the tracks, starting at trackPosition and tagged with the play origin and
 * source id, then passes it to storeAlbumPreferences.
 */
package music.albumsale

import app.feed3.PlayList
import app.feed3.Track
import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel

internal suspend fun AlbumForSaleViewModel.playTrackTracks(tracks: List<Track>, trackPosition: Int) {
    val playList: PlayList =
        albumMapper.buildPlaylist(tracks, trackPosition, playOrigin, playSourceId)
    musicRepository.storeAlbumPreferences(playList)
}
