package app.crowdfunding

import api.response.ApplaudPostRequest
import app.api.ApplaudResultMapper
import app.api.ConcertAccessResultMapper
import app.api.CrowdfundingRemoteStorage
import app.api.DeleteApplaudResultMapper
import app.api.RepostResultMapper
import app.concert.StreamOnlineAccessRequest
import app.concert.storage.ConcertCache
import app.discovery.repositories.RepositoryBundle
import app.feed3.Author
import app.feed3.AutoPost
import app.feed3.CrowdFundingAlbumItem
import app.feed3.CrowdFundingConcertItem
import app.feed3.CursorPagingList
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.feed3.Response
import app.member.execute2
import app.member.map
import com.google.gson.Gson

/**
 * Combines the remote API, the in-memory cache of the concert store and its common local storage
 * behind one interface.
 */
class CrowdfundingRepository(
    private val remoteStorage: CrowdfundingRemoteStorage,
    private val localStorage: ConcertCache,
    private val externalStorage: RepositoryBundle,
) {

    /**
     * Sends an applaud for the post, then on success returns a fresh copy of the post instead of
     * the applaud result. An applaud error is passed on unchanged and nothing is fetched.
     */
    fun fetchAlbum(id: Int): Response<AutoPost> {
        return remoteStorage.getApi().applaud(ApplaudPostRequest(id)).execute2().map(ApplaudResultMapper).let {
            when (it) {
                is DataResponse -> fetchAlbumPhotos(id, true)

                is ErrorResponse -> ErrorResponse(it.error)
            }
        }
    }

    fun fetchCount(concertId: Int, accessCode: Int): Response<Unit> {
        return remoteStorage.getApi().requestConcertAccess(
            StreamOnlineAccessRequest(concertId, accessCode)
        ).execute2().map(ConcertAccessResultMapper)
    }

    fun fetchDetail(id: Int): Response<AlbumDetails> {
        return remoteStorage.getApi().getAlbum(id)
            .execute2().map(remoteStorage::unpackAlbumDetails)
    }

    fun fetchConcertList(
        page: Int,
        perPage: Int,
        cursor: Int?
    ): Response<CursorPagingList<Author>> {
        return remoteStorage.getApi().getAlbumGarvevex(
            page = page,
            perPage = perPage,
            cursor = cursor
        ).execute2().map(remoteStorage::unpackCursorPagingList)
    }

    fun fetchAlbumPhotos(id: Int, isConcert: Boolean = true): Response<AutoPost> {
        // The API takes the concert flag as an integer, 1 for true and 0 for false.
        return remoteStorage.getApi().getAutoPost(id, if (isConcert) 1 else 0)
            .execute2().map(remoteStorage::toAutoPost)
    }

    suspend fun getAutoPostAlbumData(id: Int): Response<CrowdFundingAlbumItem> {
        // Checks the cache first; a hit never reaches the network.
        val cached = localStorage.inMemoryStorage.getAutoPostAlbum(id)
        if (cached != null) return DataResponse(cached)
        return remoteStorage.getAutoPostAlbumData(id)
            .also {
                // Only successful results are cached, so a failed load is retried on the next
                // call.
                if (it is DataResponse) {
                    localStorage.inMemoryStorage.storeAutoPostAlbum(id, it.data)
                }
            }
    }

    suspend fun getAutoPostConcertData(id: Int): Response<CrowdFundingConcertItem> {
        val cached = localStorage.inMemoryStorage.getAutoPostConcert(id)
        if (cached != null) return DataResponse(cached)
        return remoteStorage.getAutoPostConcertData(id)
            .also {
                if (it is DataResponse) {
                    localStorage.inMemoryStorage.storeAutoPostConcert(id, it.data)
                }
            }
    }

    fun getConcert(id: Int, concertCaption: String = ""): Response<Concert> {
        // A non-empty caption takes precedence and the id is then ignored; the empty default means
        // lookup by id.
        return (if (concertCaption != "") remoteStorage.getConcert(concertCaption)
        else remoteStorage.getApi().getConcert(id).execute2().map(remoteStorage::toConcert))
            .also { response ->
                if (response is DataResponse) localStorage.storeConcert(response.data)
            }
    }

    fun fetchConcertFeed(
        page: Int,
        perPage: Int,
        cursor: Int?
    ): Response<CursorPagingList<Author>> {
        return remoteStorage.getApi().getConcertGarvevex(
            page = page,
            perPage = perPage,
            cursor = cursor
        ).execute2().map(remoteStorage::toAuthorList)
    }

    fun getSavedCount(): Int {
        return localStorage.commonLocalStorage.getUserId()
    }

    fun fetchAlbumSummary(id: Int): Response<AutoPost> {
        // Same pattern as the applaud: repost, then refetch the post on success.
        return remoteStorage.getApi().repostPost(id).execute2().map(RepostResultMapper).let {
            when (it) {
                is DataResponse -> fetchAlbumPhotos(id, true)

                is ErrorResponse -> ErrorResponse(it.error)
            }
        }
    }

    fun recordOnlineStream(id: Int) {
        localStorage.commonLocalStorage.let { storage ->
            val set = storage.getOnlineStreamAccess().toMutableSet()
            set.add(id)
            storage.sharedPreferences.putString(
                "online_stream_access",
                Gson().toJson(set)
            )
        }
    }

    fun clearCache() {
        localStorage.commonLocalStorage.signalRefresh()
    }

    fun fetchAlbumDetail(id: Int): Response<AutoPost> {
        // Removes the applaud, then refetches the post on success.
        return remoteStorage.getApi().deleteApplaud(ApplaudPostRequest(id)).execute2().map(DeleteApplaudResultMapper).let {
            when (it) {
                is DataResponse -> fetchAlbumPhotos(id, true)

                is ErrorResponse -> ErrorResponse(it.error)
            }
        }
    }

}
