package app.download

import app.feed3.Album
import app.feed3.AutoPost
import app.feed3.DataResponse
import app.feed3.PlayList
import app.feed3.Response
import app.feed3.Track
import app.member.execute2
import app.member.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import app.profile.deps.ProfileEditDependencies
import app.storage.StorageBundle
import crowdfunding.AlbumTrackListMapper
import crowdfunding.AutoPostMapper
import crowdfunding.MusicRemoteStorage

class MusicRepository(
    @JvmField val remoteDataSource: MusicRemoteStorage,
    @JvmField val localDataSource: StorageBundle,
    @JvmField val externalDataSource: ProfileEditDependencies
) {
    private val remote get() = remoteDataSource
    private val local get() = localDataSource

    // The player's persisted playlist; its Java methods take the continuation and may suspend.
    private val player get() = local.commonLocalStorage.commonDbStorage

    //<editor-fold desc="---------Caching album stuff-------">
    /** Makes the given track of the stored playlist the playing one. */
    suspend fun cacheAlbum(trackId: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { player.setPlayingTrackId(trackId, it) }
    }
    //</editor-fold>

    fun observeAlbumTracks(albumId: Int, shouldPlay: Boolean): Response<AutoPost> =
        remote.api
            .getAutoPost(albumId, if (shouldPlay) 1 else 0).execute2()
            .map(AutoPostMapper(remote))

    fun getTracks(albumId: Int): Response<List<Track>>  {
        // Busco álbum en album cached
        val cachedAlbumTracks = local.inMemoryStorage.cache.values.firstOrNull {
            it.id == albumId
        }

        // Si tenim el album cached...
        if (cachedAlbumTracks != null && cachedAlbumTracks.tracks.isNotEmpty()) {
            // Devolvem de cache
            return DataResponse(cachedAlbumTracks.tracks)
        }

        // Sino el cargamos del servidor...
        val remote = this.remote.api.getAlbumTracks(albumId).execute2().map(
            AlbumTrackListMapper(this.remote)
        ).map { it.toList() }

        // Si tenemos os datos del resposin do server...
        // The album cache holds whole albums only, so fetched tracks are not stored apart.
        return remote
    }

    suspend fun getAutoPostAlbumData(id: Int): Response<Album> {
        //get cache
        local.inMemoryStorage.cache[id]?.also {
            return DataResponse(it)
        }
        // get remote
        return remote.getAutoPostAlbumData(id).also {
            if (it is DataResponse) {
                it.data.let { album ->
                    local.inMemoryStorage.cache[id] = album
                }

            }
        }
    }

    /** The signed-in user's id (album comments are built for that user). */
    fun getAlbumCount(): Int {
        return local.commonLocalStorage.getUserId()
    }

    /** Pauses the playing track of the stored playlist. */
    suspend fun syncAlbums() {
        suspendCoroutineUninterceptedOrReturn<Unit> { player.pauseCurrentPlayingTrack(it) }
    }

    /** Resumes the current track of the stored playlist. */
    suspend fun refreshTracks() {
        suspendCoroutineUninterceptedOrReturn<Unit> { player.resumeCurrentPlayingTrack(it) }
    }

    /** The stored playlist as the player updates it. */
    suspend fun observePlayList(): Flow<PlayList> =
        suspendCoroutineUninterceptedOrReturn<Flow<PlayList>> { player.getPlaylistFlow(it) }

    /** Replaces the stored playlist; the player follows it. */
    suspend fun storeAlbumPreferences(playList: PlayList) {
        suspendCoroutineUninterceptedOrReturn<Unit> { player.setPlaylist(playList, it) }
    }
}
