/*
 * Keeps the track list of one collection: pages of tracks are fetched from the repository into the
 * shared tracks list, and after each page a copy of the list is sent on tracksChannel. The
 * constructor loads the first page and starts three processors, each given this view model.
 * Playing a track either controls the current playlist, if that playlist came from this
 * collection, or builds a new playlist from the loaded tracks and then keeps fetching pages.
 * nextCursor and tracks are changed only in the success callbacks of requests.
 */
package com.torvevo.show4me.library.client.tracks

import app.feed3.ErrorData
import app.feed3.FeedSource
import app.feed3.PlayList
import app.feed3.Track
import app.functions.LibraryRepository
import app.library.TrackListMapper
import app.library.TrackModel
import app.livedata.SingleObserverLiveData
import app.strings.StringProvider
import kotlinx.coroutines.channels.Channel
import app.tracks.AddTrackToLibrary
import app.tracks.AddTrackToLibraryCoroutine
import app.tracks.AddTrackToLibraryErrorHandler
import app.tracks.ProcessPlayListUpdates
import app.tracks.ProcessTrackInLibraryInfoUpdate
import app.tracks.ProcessTracksUpdate
import app.tracks.RemoveTrackFromLibrary
import app.tracks.RemoveTrackFromLibraryCoroutine
import app.tracks.RemoveTrackFromLibraryErrorHandler
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.common.client.BaseViewModel

class TracksViewModel(
    @JvmField val collectionId: Int,
    @JvmField val repository: LibraryRepository,
    @JvmField val mapper: TrackListMapper,
    @JvmField val stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {
    /**
     * Null before the first load, and again once a page comes back with no nextOffset; getTracks
     * sends it as it is, while addAllTracksToPlaylist stops on null.
     */
    @JvmField var nextCursor: Int? = null

    var playerState: PlayList? = null
    /**
     * A capacity of -1 is Channel.CONFLATED, so trySend never waits and a receiver sees only the
     * latest snapshot of the list.
     */
    @JvmField val tracksChannel = Channel<List<Track>>(-1)
    @JvmField val tracks = mutableListOf<Track>()

    @JvmField val trackItems = MutableLiveData<List<TrackModel>>()
    @JvmField val messageEvents = SingleObserverLiveData<String>()

    init {
        getTracks(false)
        launchInScope { ProcessPlayListUpdates(this@TracksViewModel)() }
        launchInScope { ProcessTracksUpdate(this@TracksViewModel)() }
        launchInScope { ProcessTrackInLibraryInfoUpdate(this@TracksViewModel)() }
    }

    /**
     * An id that is not among the loaded tracks does nothing; otherwise isInPersonalList decides
     * between the remove flow and the add flow.
     */
    fun toggleTrack(trackId: Int) {
        tracks.find { it.id == trackId }?.let {
            if (it.isInPersonalList) {
                performComplexRequest(
                    request = RemoveTrackFromLibrary(this, it)::invoke,
                    success = RemoveTrackFromLibraryCoroutine(this, it, null) as suspend (Unit) -> Unit,
                    error = RemoveTrackFromLibraryErrorHandler(this, null) as suspend (ErrorData) -> Unit
                )
            } else {
                performComplexRequest(
                    request = AddTrackToLibrary(this, it)::invoke,
                    success = AddTrackToLibraryCoroutine(this, it, null) as suspend (Unit) -> Unit,
                    error = AddTrackToLibraryErrorHandler(this, null) as suspend (ErrorData) -> Unit
                )
            }
        }
    }

    fun playTrack(id: Int) {
        val playListOrigin = (playerState?.origin as? FeedSource.UserRef)
        // Only a playlist whose origin is a UserRef for this collection counts as the current one.
        if (playListOrigin != null && playListOrigin.id == mapper.nullIfZero(collectionId)) {
            launchInScope {
                val currentTrack = playerState?.currentPlayTrackId
                // Example: if track 5 is current and the user taps 5, a playing list is paused and
                // a stopped one is cleared; tapping 7 plays track 7.
                if (currentTrack == null || currentTrack != id) {
                    // if another track is selected or nothing is playing, play it
                    repository.playTrack(id)
                } else {
                    if (playerState?.isPlaying == true) {
                        repository.pause()
                    } else
                        repository.clearPlayList()
                }
            }
        } else {
            // hand the loaded tracks to the player, then load the remaining pages
            launchInScope {
                val playList = mapper.playlistMapper.resolve(
                    tracks,
                    id,
                    FeedSource.UserRef(mapper.nullIfZero(collectionId))
                )
                repository.applyUpdate(playList)
            }
            // Runs alongside the coroutine above, so later pages keep loading while the first
            // playlist is applied.
            addAllTracksToPlaylist(id)
        }
    }

    // loads the next pages one after another and passes each grown list to the player
    fun addAllTracksToPlaylist(id: Int) {
        // Each success calls this method again, so pages load one after another until a page
        // returns no nextOffset. With three pages, the player gets three playlists of growing
        // length.
        nextCursor?.let {
            performComplexRequest(
                request = {
                    repository.getTracksPage(
                        mapper.nullIfZero(collectionId),
                        nextCursor
                    )
                },
                success = {
                    nextCursor = it.nextOffset
                    tracks.addAll(it.list)
                    tracksChannel.trySend(tracks.toList())
                    val playList =
                        mapper.playlistMapper.resolve(
                            tracks,
                            id,
                            FeedSource.UserRef(mapper.nullIfZero(collectionId))
                        )
                    repository.applyUpdate(playList)
                    addAllTracksToPlaylist(id)
                },
                error = {
                    if (it != null)
                        postError(it)
                }
            )
        }
    }

    fun getTracks(reset: Boolean) {
        // Clearing the cursor and the list first makes the next request load the first page into
        // an empty list.
        if (reset) {
            nextCursor = null
            tracks.clear()
        }
        performComplexRequest(
            request = {
                repository.getTracksPage(
                    mapper.nullIfZero(collectionId),
                    nextCursor
                )
            },
            success = {
                nextCursor = it.nextOffset
                tracks.addAll(it.list)
                tracksChannel.trySend(tracks.toList())
            },
            error = {
                if (it != null)
                    postError(it)
            }
        )
    }

    fun publishTracks(currentTrackId: Int) {
        // postValue lets this be called off the main thread; the current track id is handed to the
        // mapper with the tracks.
        trackItems.postValue(mapper.toTrackModels(tracks, currentTrackId))
    }
}
