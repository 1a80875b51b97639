package com.torvevo.show4me.music.client.album.contenttype

import app.download.MusicRepository
import app.feed3.PlayList
import app.resource.ResourceBackedStorage
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.flow.collect
import playlist.AlbumMapper

/**
 * Backs an album-for-sale card: plays the album or one of its tracks through the stored playlist
 * (music.albumsale.playAlbum / playTrack / playAlbumTracks / playTrackTracks).
 */
class AlbumForSaleViewModel(
    @JvmField val musicRepository: MusicRepository,
    @JvmField val albumMapper: AlbumMapper,
    stringProvider: ResourceBackedStorage
) : BaseViewModel(resources = stringProvider) {

    /** The player's current playlist; null until the player has reported one. */
    var playList: PlayList? = null

    /** Feed id and associated model id a playlist started from this card is tagged with. */
    var playOrigin: Int? = null
    var playSourceId: Int? = null

    init {
        launchInScope {
            musicRepository.observePlayList().collect { playList = it }
        }
    }
}
