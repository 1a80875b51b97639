/*
 * Wraps a remote API client and a concert cache so that each call returns a Response, either a
 * DataResponse or an ErrorResponse. Most methods run one blocking request through execute2 and
 * turn the payload into a model with a mapper built on remoteStorage. The applaud, repost and
 * remove-applaud calls throw away their own Unit result and, on success, reload the auto post
 * through fetchAlbumPhotos. The two suspend getters read in-memory maps first and store only
 * successful remote results, while getConcert writes each concert it loads into the local cache.
 */
package app.crowdfunding

import api.response.ApplaudPostRequest
import app.api.CrowdfundingRemoteStorage
import app.api.LookupMapper
import app.api.PageResultBuilderA
import app.api.PayloadMapperE
import app.api.ResponseToOutcomeA
import app.api.ResponseToOutcomeB
import app.api.UnitNoOpMapperA
import app.api.UnitNoOpMapperD
import app.api.UnitNoOpMapperV
import app.api.UnitNoOpMapperW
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

class CrowdfundingRepository(
    @JvmField val remoteStorage: CrowdfundingRemoteStorage,
    @JvmField val localStorage: ConcertCache,
    @JvmField val externalStorage: RepositoryBundle,
) {

    /**
     * Applauds the post. On success the post is loaded again with fetchAlbumPhotos, so the caller
     * gets its refreshed state. On failure only the error is wrapped again under the AutoPost
     * type.
     */
    fun fetchAlbum(id: Int): Response<AutoPost> {
        return remoteStorage.getApi().applaud(ApplaudPostRequest(id)).execute2().map(UnitNoOpMapperA.INSTANCE).let {
            when (it) {
                is DataResponse<*> -> fetchAlbumPhotos(id, true)

                is ErrorResponse<*> -> ErrorResponse(it.error)
            }
        }
    }

    /**
     * Sends the concert id and access code as one access request. The body is mapped to Unit, so
     * callers only learn whether it succeeded or failed.
     */
    fun fetchCount(concertId: Int, accessCode: Int): Response<Unit> {
        return remoteStorage.getApi().requestConcertAccess(
            StreamOnlineAccessRequest(concertId, accessCode)
        ).execute2().map(UnitNoOpMapperD.INSTANCE)
    }

    /**
     * The mapper's result is cast to AlbumDetails, and any other type throws ClassCastException
     * inside map.
     */
    fun fetchDetail(id: Int): Response<AlbumDetails> {
        return remoteStorage.getApi().getAlbum(id)
            .execute2().map { PayloadMapperE(remoteStorage).invoke(it) as AlbumDetails }
    }

    fun fetchConcertList(
        page: Int,
        perPage: Int,
        cursor: Int?
    ): Response<CursorPagingList<Author>> {
        // page, perPage and cursor go to the request unchanged, and a null cursor is passed as
        // null.
        return remoteStorage.getApi().getAlbumGarvevex(
            page,
            perPage,
            cursor
        ).execute2().map { @Suppress("UNCHECKED_CAST") (ResponseToOutcomeA(remoteStorage).invoke(it) as CursorPagingList<Author>) }
    }

    fun fetchAlbumPhotos(id: Int, isConcert: Boolean = true): Response<AutoPost> {
        // The Boolean becomes the integer flag the endpoint expects: true sends 1 and false sends
        // 0.
        return remoteStorage.getApi().getAutoPost(id, if (isConcert) 1 else 0)
            .execute2().map { PageResultBuilderA(remoteStorage).invoke(it) as AutoPost }
    }

    suspend fun getAutoPostAlbumData(id: Int): Response<CrowdFundingAlbumItem> {
        // This is a cache-first read with no expiry in this code. An entry stays until the map is
        // changed elsewhere.
        val cached = localStorage.inMemoryStorage.summariesById[id]
        if (cached != null) return DataResponse(cached)
        return remoteStorage.getAutoPostAlbumData(id)
            .also {
                // Only successful responses are cached, so an error is returned as-is and the next
                // call tries the network again.
                if (it is DataResponse) {
                    localStorage.inMemoryStorage.summariesById[id] = it.data
                }
            }
    }

    suspend fun getAutoPostConcertData(id: Int): Response<CrowdFundingConcertItem> {
        // This follows the same cache-first pattern as getAutoPostAlbumData, but uses detailsById.
        val cached = localStorage.inMemoryStorage.detailsById[id]
        if (cached != null) return DataResponse(cached)
        return remoteStorage.getAutoPostConcertData(id)
            .also {
                if (it is DataResponse) {
                    localStorage.inMemoryStorage.detailsById[id] = it.data
                }
            }
    }

    fun getConcert(id: Int, concertCaption: String = ""): Response<Concert> {
        // A non-empty caption selects the caption lookup. The default empty caption uses the id
        // endpoint, and either result is stored in the cache only on success.
        return (if (concertCaption != "") remoteStorage.getConcert(concertCaption)
        else remoteStorage.getApi().getConcert(id).execute2().map { LookupMapper(remoteStorage).invoke(it) as Concert })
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
            page,
            perPage,
            cursor
        ).execute2().map { @Suppress("UNCHECKED_CAST") (ResponseToOutcomeB(remoteStorage).invoke(it) as CursorPagingList<Author>) }
    }

    /**
     * Returns the user id kept in common local storage.
     */
    fun getSavedCount(): Int {
        return localStorage.commonLocalStorage.getUserId()
    }

    fun fetchAlbumSummary(id: Int): Response<AutoPost> {
        // This uses the same success-then-reload pattern as fetchAlbum, but the first request is a
        // repost.
        return remoteStorage.getApi().repostPost(id).execute2().map(UnitNoOpMapperW.INSTANCE).let {
            when (it) {
                is DataResponse<*> -> fetchAlbumPhotos(id, true)

                is ErrorResponse<*> -> ErrorResponse(it.error)
            }
        }
    }

    fun recordOnlineStream(id: Int) {
        localStorage.commonLocalStorage.let { storage ->
            val set = storage.getOnlineStreamAccess().toMutableSet()
            set.add(id)
            storage.keyValueStorage.putString(
                "online_stream_access",
                Gson().toJson(set)
            )
        }
    }

    fun clearCache() {
        // Only forwards a refresh signal to common local storage. No map in this class is cleared
        // here.
        localStorage.commonLocalStorage.signalRefresh()
    }

    fun fetchAlbumDetail(id: Int): Response<AutoPost> {
        // Removes the applaud, then reloads the post the same way as fetchAlbum.
        return remoteStorage.getApi().deleteApplaud(ApplaudPostRequest(id)).execute2().map(UnitNoOpMapperV.INSTANCE).let {
            when (it) {
                is DataResponse<*> -> fetchAlbumPhotos(id, true)

                is ErrorResponse<*> -> ErrorResponse(it.error)
            }
        }
    }

}
