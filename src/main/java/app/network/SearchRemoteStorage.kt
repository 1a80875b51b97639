/*
 * Calls the search, autocomplete and popular-listing endpoints through a Retrofit ListApi and
 * turns the raw bodies into app models. The api property builds its HTTP client and Gson on first
 * use, and every later call reuses them. The two search methods run their request inside
 * executeRequest as suspend calls, while the popular methods call executeRequest on the object the
 * api returns; every method hands back a Response converted with map.
 */
package app.network

import app.album.dto.AlbumForSaleSearchMapper
import app.album.dto.AlraLioMapper
import app.album.dto.CfConcertMapper
import app.album.dto.CrowdFundingAlbumMapper
import app.album.dto.ProfileMapper
import app.album.dto.ResponseMapper
import app.album.dto.ResponseMapper2
import app.album.dto.SearchSuggestionMapper
import app.album.dto.TrackMapper
import app.model2.AlraLio
import app.feed3.CursorPagingList
import app.feed3.Response
import app.member.MemberMappersKt
import app.model2.AlbumForSaleItem
import app.model2.CfAlbumItem
import app.model2.Filter2
import app.member.NetworkModule
import app.member.UrlsHolder
import app.member.executeRequest
import app.member.map
import app.model.mapNotNull
import app.model2.SearchItem
import app.model2.SearchResult
import com.google.gson.GsonBuilder
import com.torvevo.show4me.common.sdk.remote.`RetrofitInitializer$initApi$gsonObject$1`
import com.torvevo.show4me.discovery.sdk.ResultType
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * searchMapper backs the mappers for full search results, including tracks; popularMapper turns
 * filters into the query map and converts items of the popular lists.
 */
class SearchRemoteStorage(
    @JvmField val searchMapper: TrackMapper,
    @JvmField val popularMapper: ResponseMapper2
) {
    /**
     * Built once on first access and shared by every request; the base URL is read at that moment,
     * so a later change to UrlsHolder.defaultBpeUrl does not reach this instance. serializeNulls
     * makes Gson write null fields instead of dropping them.
     */
    val api: ListApi by lazy {
        val okHttpBuilder = NetworkModule.INSTANCE.buildHttpClient()
        val okHttpClient = okHttpBuilder.build()
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(`RetrofitInitializer$initApi$gsonObject$1`())
            .serializeNulls()
            .create()
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .baseUrl("${UrlsHolder.defaultBpeUrl}/v1/")
            .build()
            .create(ListApi::class.java)
    }

    suspend fun fetchSearchResults(
        query: String, type: ResultType, limit: Int?, offset: Int?
    ): Response<SearchResult> {
        val response = executeRequest {
            // Numeric type code expected by the search endpoint
            val typeId = when (type) {
                // The when is used as a value, so it must cover every ResultType; for example
                // TRACKS is sent as 8 and ALL as 0.
                ResultType.ALL -> 0
                ResultType.ARTIST_CLUBS -> 1
                ResultType.USERS -> 2
                ResultType.CROWD_FUNDING_CONCERTS -> 3
                ResultType.CROWD_FUNDING_ALBUMS -> 4
                ResultType.ALBUMS_FOR_SALE -> 5
                ResultType.POSTS -> 6
                ResultType.COMMUNITY -> 7
                ResultType.TRACKS -> 8
            }
            // suspendCoroutineUninterceptedOrReturn passes the current continuation to api.search
            // as its last argument, so the call suspends here until Retrofit resumes it with the
            // body.
            suspendCoroutineUninterceptedOrReturn { cont -> api.search(query, typeId, limit, offset, cont) }
        }
        return response.map { body ->
            val data = body.data
            val meta = body.meta
            // A body without data yields seven empty lists and a next offset of 0, whereas a body
            // with data takes the offset from meta, which is null when meta is missing.
            if (data == null) {
                SearchResult(
                    emptyList(), emptyList(), emptyList(),
                    emptyList(), emptyList(), emptyList(), emptyList(), 0
                )
            } else {
                // Each list goes through its own mapper, in the order the SearchResult constructor
                // takes them; the same searchMapper backs every mapper here.
                SearchResult(
                    data.valneNix.mapNotNull(AlraLioMapper(searchMapper)),
                    data.users.mapNotNull(ProfileMapper(searchMapper)),
                    data.crowdFundingConcerts.mapNotNull(CfConcertMapper(searchMapper)),
                    data.crowdFundingAlbums.mapNotNull(CrowdFundingAlbumMapper(searchMapper)),
                    data.albumsForSale.mapNotNull(AlbumForSaleSearchMapper(searchMapper)),
                    data.community.mapNotNull(ResponseMapper.INSTANCE),
                    searchMapper.trackMapper.mapTracks(data.audioTracks),
                    meta?.nextOffset
                )
            }
        }
    }

    suspend fun fetchSearchSuggestions(query: String, limit: Int): Response<List<SearchItem>> {
        val response = executeRequest {
            suspendCoroutineUninterceptedOrReturn { cont -> api.autocomplete(query, limit, cont) }
        }
        return response.map {
            // The mapped list is cast to List<SearchItem> so it matches the declared return type.
            it.data.mapNotNull(SearchSuggestionMapper.INSTANCE) as List<SearchItem>
        }
    }

    // One page of the popular artist clubs for the selected filters and the cursors of the last page.
    fun getPopularArtists(filters: List<Filter2>, nextCursor: Int?, nextCursorAdditional: Int?): Response<CursorPagingList<AlraLio>> =
        api.getPopularValneNix(popularMapper.toMap(filters), nextCursor, nextCursorAdditional).executeRequest()
            .map { MemberMappersKt.toPagedResult(it) { list -> list.map { item -> ResponseMapper2.mapArtist(popularMapper, item) } } }

    // One page of the popular crowdfunded albums for the selected filters and the cursors of the last page.
    fun getPopularCfAlbums(filters: List<Filter2>, nextCursor: Int?, nextCursorAdditional: Int?): Response<CursorPagingList<CfAlbumItem>> =
        api.getPopularCfAlbums(popularMapper.toMap(filters), nextCursor, nextCursorAdditional).executeRequest()
            .map { MemberMappersKt.toPagedResult(it) { list -> list.map { item -> ResponseMapper2.mapConcert(popularMapper, item) } } }

    // One page of the popular albums for sale for the selected filters and the cursors of the last page.
    fun getPopularAlbums(filters: List<Filter2>, nextCursor: Int?, nextCursorAdditional: Int?): Response<CursorPagingList<AlbumForSaleItem>> =
        api.getPopularSaleAlbums(popularMapper.toMap(filters), nextCursor, nextCursorAdditional).executeRequest()
            .map { MemberMappersKt.toPagedResult(it) { list -> list.map { item -> ResponseMapper2.mapAlbum(popularMapper, item) } } }
}
