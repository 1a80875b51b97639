package app.download

import app.feed3.Album
import app.feed3.AutoPost
import app.feed3.DataResponse
import app.feed3.PlayList
import app.feed3.Response
import app.feed3.Track
import app.member.execute2
import app.member.map
import app.profile.deps.ProfileEditDependencies
import app.storage.StorageBundle
import crowdfunding.AlbumTrackListMapper
import crowdfunding.AutoPostMapper
import crowdfunding.MusicRemoteStorage

class MusicRepository(
    private val remote: MusicRemoteStorage,
    private val local: StorageBundle,
    private val external: ProfileEditDependencies
) {
    //<editor-fold desc="---------Caching album stuff-------">
    suspend fun cacheAlbum(albumId: Int) {
        local.commonLocalStorage.saveAlbum(albumId)
    }
    //</editor-fold>

    fun observeAlbumTracks(albumId: Int, shouldPlay: Boolean): Response<AutoPost> =
        remote.getApi()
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
        val remote = this.remote.getApi().getAlbumTracks(albumId).execute2().map(
            AlbumTrackListMapper(this.remote)
        )

        // Si tenemos os datos del resposin do server...
        if (remote is DataResponse) {
            // Only successful data responses are cached. Any other response is returned unchanged
            // and leaves the cache as it was.
            local.cacheTracks(remote.data)
        }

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

    fun getAlbumCount(): Int {
        return local.commonLocalStorage.albumCount()
    }

    suspend fun syncAlbums() {
        local.commonLocalStorage.syncAlbums()
    }

    suspend fun refreshTracks() {
        local.commonLocalStorage.refreshTracks()
    }

    suspend fun storeAlbumPreferences(playList: PlayList) {
        local.commonLocalStorage.savePlayList(playList)
    }
}
