/*
 * Turns the player's persisted playlist storage and the personal-list API into suspend calls and
 * Response values. For add and remove, the API call runs first. Only on a DataResponse is a
 * modified track published to the in-memory events channel, after which player storage mirrors the
 * change. Album lists come from the in-memory cache unless a refresh is requested, and each
 * successful fetch is pushed to the cache channel that observeAlbums exposes.
 */
package app.functions

import app.album.api.TrackRequest
import app.feed3.AlbumListItem
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.feed3.OffsetPagingList
import app.feed3.PlayList
import app.feed3.Response
import app.feed3.Track
import app.member.PaymentManager
import app.member.execute2
import app.member.map
import app.player.PlayerDependencies
import app.post.storage.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import personal.AlbumListMapper
import personal.IgnoreAlbumResult
import personal.IgnoreResult
import personal.PersonalListSource
import personal.TrackListMapper

class LibraryRepository(
        @JvmField val localSource: StorageManager,
        @JvmField val remoteSource: PersonalListSource,
        @JvmField val commonRemote: PaymentManager,
        @JvmField val externalSource: PlayerDependencies
) {
    // The player's persisted playlist; its Java methods take the continuation and may suspend.
    private val player get() = externalSource.playerRepository.commonDbStorage

    suspend fun syncLibrary() {
        // The lambda's result is passed through, so a synchronous completion returns at once and
        // COROUTINE_SUSPENDED parks the caller until the Java side resumes the continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { player.resumeCurrentPlayingTrack(it) }
    }

    suspend fun clearLibrary() {
        suspendCoroutineUninterceptedOrReturn<Unit> { player.pauseCurrentPlayingTrack(it) }
    }

    /**
     * Delegates to clearLibrary, which pauses the current playing track.
     */
    suspend fun pause() = clearLibrary()

    suspend fun clearPlayList() {
        suspendCoroutineUninterceptedOrReturn<Unit> { player.deletePlaylist(it) }
    }

    suspend fun playTrack(trackId: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { player.setPlayingTrackId(trackId, it) }
    }

    /**
     * Suspends only to obtain the Flow from player storage; collecting it is left to the caller.
     */
    suspend fun observePlayList(): Flow<PlayList> =
        suspendCoroutineUninterceptedOrReturn<Flow<PlayList>> { player.getPlaylistFlow(it) }

    suspend fun addTrackToLibrary(track: Track): Response<Unit> {
        // A failed response is returned untouched and leaves local state alone; a DataResponse is
        // returned only after the cache event and the player update have both run.
        return execute2(remoteSource.getApi().addTracks(TrackRequest(track.id))).map(IgnoreResult.instance::invoke).run {
            when (this) {
                is DataResponse -> {
                    // trySend does not suspend and its result is ignored, so a full or closed
                    // channel drops the event. The copy keeps every field except the in-list flag:
                    // the mask 0xFFFFF and 0x40000.inv() is 0xBFFFF, which clears only bit 18.
                    localSource.inMemoryStorage.events.trySend(withPersonalList(track, true))
                    suspendCoroutineUninterceptedOrReturn<Unit> { player.addTrackToLibrary(track.id, it) }
                    this
                }
                else -> this
            }
        }
    }

    suspend fun removeTrackFromLibrary(track: Track): Response<Unit> {
        // Same sequence as addTrackToLibrary, using removeTracks and setting the flag to false.
        return execute2(remoteSource.getApi().removeTracks(TrackRequest(track.id))).map(IgnoreAlbumResult.instance::invoke).run {
            when (this) {
                is DataResponse -> {
                    localSource.inMemoryStorage.events.trySend(withPersonalList(track, false))
                    suspendCoroutineUninterceptedOrReturn<Unit> { player.removeTrackFromLibrary(track.id, it) }
                    this
                }
                else -> this
            }
        }
    }

    fun getAlbums(id: Int?, refresh: Boolean): Response<List<AlbumListItem>> {
        if (refresh) return fetchAlbums(id)
        // A cached list for id is wrapped as a DataResponse, and a miss falls through to
        // fetchAlbums. For example, getAlbums(7, false) with nothing cached for 7 fetches remotely
        // and caches the result.
        return localSource.inMemoryStorage.resultFor(id)?.let { DataResponse(it) } ?: fetchAlbums(id)
    }

    fun fetchAlbums(id: Int?): Response<List<AlbumListItem>> {
        return execute2(remoteSource.getApi().getPersonalAlbums(id)).map(AlbumListMapper(remoteSource)::invoke).map { it.toList() }.apply {
            // apply returns the response unchanged. Only a DataResponse writes to the cache, so an
            // error keeps whatever was cached before.
            if (this is DataResponse) {
                val target = if (id == null) {
                    // A null id targets the default list and also switches showAll on.
                    localSource.inMemoryStorage.defaultResult.also {
                        localSource.inMemoryStorage.showAll = true
                    }
                } else {
                    // Reuses the channel when id is the current one; otherwise it starts a new
                    // request for id.
                    localSource.inMemoryStorage.run { if (currentId == id) getOrStartRequest(id) else startRequest(id) }
                }
                target.trySend(data)
            }
        }
    }

    fun getTracksPage(userId: Int?, offset: Int?): Response<OffsetPagingList<Track>> {
        // Pages are fetched on every call and never cached.
        return execute2(remoteSource.getApi().getPersonalTracks(userId, offset)).map(TrackListMapper(remoteSource)::invoke)
    }

    /** Albums of the user (null: the signed-in user's), as the cache receives them. */
    fun observeAlbums(id: Int?): Flow<List<AlbumListItem>> = localSource.inMemoryStorage.run {
        (if (id == null) defaultResult else getOrStartRequest(id)).asFlow()
    }

    fun resetShowAll(showAll: Boolean) {
        localSource.inMemoryStorage.showAll = showAll
    }

    /** The signed-in user's id: albums of that library are never labelled free. */
    fun getLibraryCategoryId(): Int = localSource.getUserId()

    suspend fun applyUpdate(playList: PlayList) {
        // Replaces the persisted playlist with the given one.
        suspendCoroutineUninterceptedOrReturn<Unit> { player.setPlaylist(playList, it) }
    }

    // Track is a Java class: copy$default keeps every field whose mask bit is set.
    private fun withPersonalList(track: Track, inList: Boolean): Track = Track.`copy$default`(
        track, 0, null, 0, null, 0, null, null, false, null, null, null, null, 0, false, null, 0, false, 0,
        inList, false, 0xFFFFF and 0x40000.inv()
    )
}
