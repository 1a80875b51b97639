package com.torvevo.show4me.music.client.album.contenttype

import androidx.lifecycle.MutableLiveData
import app.download.MusicRepository
import app.feed3.Album
import app.feed3.FeedSource
import app.feed3.PlayList
import app.model.ContentModel
import app.resource.ResourceBackedStorage
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import music.albumsale.AlbumTracksCallback
import music.albumsale.IndexedAlbumTracksCallback
import music.albumsale.playAlbum as playAlbumCoroutine
import music.albumsale.playTrack as playTrackCoroutine
import playlist.AlbumForSaleListModel
import playlist.AlbumMapper
import java.util.Calendar

/**
 * Backs an album-for-sale card: loads the album of the card's autopost, follows the player's
 * playlist to show what plays, and plays the album or one of its tracks through the stored playlist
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

    /** Conflated: only the newest content model waits for the loader. */
    val contentFlow = BroadcastChannel<ContentModel.AlbumForSaleModel>(Channel.CONFLATED)

    /** The card's album; null when the server has none for the autopost. */
    val album = MutableLiveData<AlbumForSaleListModel?>()

    private var content: ContentModel.AlbumForSaleModel? = null
    private var loaded: Album? = null

    init {
        launchInScope {
            musicRepository.observePlayList().collect {
                playList = it
                publish()
            }
        }
        launchInScope {
            contentFlow.asFlow()
                .mapLatest { performRequestSync { musicRepository.getAutoPostAlbumData(it.id) } to it }
                .collect { (data, model) ->
                    loaded = data
                    content = model
                    playOrigin = data?.alraLio?.id
                    playSourceId = data?.id
                    if (data == null) album.postValue(null) else publish(force = true)
                }
        }
    }

    /** The play button: toggles the album when its playlist is the player's, else starts it. */
    fun playAlbum() {
        val data = loaded ?: return
        if (isThisAlbumPlaylist()) {
            launchInScope { playAlbumCoroutine() }
        } else {
            withTracks(data, AlbumTracksCallback(this))
        }
    }

    /** A track row: toggles or picks that track within the album's playlist, else starts the album there. */
    fun playTrack(index: Int) {
        val data = loaded ?: return
        val trackId = content?.tracks?.getOrNull(index)?.id ?: return
        if (isThisAlbumPlaylist()) {
            launchInScope { playTrackCoroutine(trackId) }
        } else {
            withTracks(data, IndexedAlbumTracksCallback(this, trackId))
        }
    }

    private fun withTracks(data: Album, callback: (List<app.feed3.Track>) -> Any?) {
        launchInScope {
            performRequestSync { musicRepository.getTracks(data.id) }?.let { callback(it) }
        }
    }

    private fun isThisAlbumPlaylist(): Boolean =
        (playList?.origin as? FeedSource.AlbumRef)?.albumId == loaded?.id

    /** A newly loaded content model is posted even when equal, as its card may have cleared its fields. */
    private fun publish(force: Boolean = false) {
        val data = loaded ?: return
        val model = content ?: return
        val playing = isThisAlbumPlaylist() && playList?.isPlaying == true
        val current = if (playing) playList?.currentPlayTrackId else null
        val tracks = model.tracks.orEmpty()
        val rows = (0..2).map { i ->
            albumMapper.mapAlbumTrack(tracks.getOrNull(i))?.let {
                if (it.id == current) playlist.AlbumTrackListModel(it.id, it.link, it.title, it.description, it.descriptionAddition, it.duration, true) else it
            }
        }
        val year = Calendar.getInstance().apply { timeInMillis = data.releaseDate * 1000L }.get(Calendar.YEAR)
        val next = AlbumForSaleListModel(
            data.id, data.cover?.image?.data ?: model.image.data.orEmpty(), data.title, data.alraLio?.artist,
            year.toString(), data.genres?.joinToString { it.name }, data.albumType?.caption.orEmpty(),
            albumMapper.isExpired(data.releaseDate, data.status), tracks.isNotEmpty(), data.cost == 0.0,
            albumMapper.isVisible(data.status), rows[0], rows[1], rows[2], tracks.size > 3, playing
        )
        if (force || next != album.value) album.postValue(next)
    }
}
