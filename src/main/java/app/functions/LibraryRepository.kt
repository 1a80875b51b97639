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
import personal.AlbumListMapper
import personal.IgnoreAlbumResult
import personal.IgnoreResult
import personal.PersonalListSource
import personal.TrackListMapper

/**
 * Bridges the remote personal-list API, the in-memory storage cache and the player repository so
 * the three stay consistent.
 */
class LibraryRepository(
        val local: StorageManager,
        val remote: PersonalListSource,
        val commonRemote: PaymentManager,
        val external: PlayerDependencies
) {
    suspend fun syncLibrary() {
        external.playerRepository.sync()
    }

    suspend fun clearLibrary() {
        external.playerRepository.clear()
    }

    suspend fun addTrackToLibrary(track: Track): Response<Unit> {
        return execute2(remote.api.addTrack(TrackRequest(track.id))).map(IgnoreResult.instance).run {
            when (this) {
                is DataResponse -> {
                    // Local state and the player queue change only after the server accepts the
                    // add. On an error, nothing local is touched.
                    local.inMemoryStorage.events.trySend(track.copy(isInPersonalList = true))
                    external.playerRepository.queue.addTrack(track.id)
                    this
                }
                is ErrorResponse -> ErrorResponse(error)
            }
        }
    }

    suspend fun removeTrackFromLibrary(track: Track): Response<Unit> {
        return execute2(remote.api.removeTrack(TrackRequest(track.id))).map(IgnoreAlbumResult.instance).run {
            when (this) {
                is DataResponse -> {
                    local.inMemoryStorage.events.trySend(track.copy(isInPersonalList = false))
                    external.playerRepository.queue.removeTrack(track.id)
                    this
                }
                is ErrorResponse -> ErrorResponse(error)
            }
        }
    }

    fun getAlbums(id: Int?, refresh: Boolean): Response<List<AlbumListItem>> {
        // A refresh always bypasses the cache. Otherwise a cache miss (null) falls through to a
        // fetch.
        if (refresh) return fetchAlbums(id)
        return local.inMemoryStorage.resultFor(id)?.let { DataResponse(it) } ?: fetchAlbums(id)
    }

    fun fetchAlbums(id: Int?): Response<List<AlbumListItem>> {
        return execute2(remote.api.getAlbums(id)).map(AlbumListMapper(remote)).apply {
            if (this is DataResponse) {
                // A null id fills the default result and switches storage to show all albums.
                val target = if (id == null) {
                    local.inMemoryStorage.defaultResult.also {
                        local.inMemoryStorage.showAll = true
                    }
                } else {
                    // Reuses the request for the current id and starts a new one for any other id.
                    local.inMemoryStorage.run { if (currentId == id) getOrStartRequest(id) else startRequest(id) }
                }
                // Only successful data is cached. An error leaves storage unchanged.
                target.trySend(data)
            }
        }
    }

    fun getTracksPage(page: Int?, size: Int?): Response<OffsetPagingList<Track>> {
        // Pages are not cached, so every call hits the remote.
        return execute2(remote.api.getTracks(page, size)).map(TrackListMapper(remote))
    }
    
    suspend fun applyUpdate(playList: PlayList) {
        external.playerRepository.update(playList)
    }
}
