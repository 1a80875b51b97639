package app.api

import app.concert.AlbumMapper
import app.concert.ArtistsRemoteMapper
import app.concert.CommentsHolder
import app.concert.ConcertArtistMapping
import app.concert.ConcertTicketMapping
import app.concert.PledgerMapper
import app.concert.ProfileMapper
import app.concert.ResponseMapper
import app.crowdfunding.Concert
import app.feed3.CrowdFundingAlbumItem
import app.feed3.CrowdFundingConcertItem
import app.feed3.Response
import app.member.NetworkModule
import app.member.PaymentManager
import app.member.UrlsHolder
import app.member.execute2
import app.member.executeRequest
import app.member.map
import app.member.parseConcertDate
import app.member.parseCurrency
import app.model.mapNotNull
import app.status.concertStatusOf
import com.google.gson.GsonBuilder
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializerGsonObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CrowdfundingRemoteStorage(
    private val commonRemoteStorage: PaymentManager,
    private val autoPostMapper: ResponseMapper,
    private val concertMapper: AlbumMapper,
    private val concertAutoPostMapper: CommentsHolder,
    private val artistsRemoteMapper: ArtistsRemoteMapper,
    private val albumMapper: ProfileMapper,
    private val pledgerMapper: PledgerMapper
) {

    // Retrofit API built on first use against "<apiUrl>/v1/"
    private val api = lazy {
        // The API URL is read only once, on first use, so later changes to UrlsHolder.apiUrl do
        // not reach this instance.
        val client = NetworkModule.clientBuilder().build()
        // serializeNulls makes request bodies carry null fields as explicit JSON nulls instead of
        // leaving them out.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(RetrofitInitializerGsonObject())
            .serializeNulls()
            .create()

        // Retrofit rejects a base URL without a trailing slash, and relative endpoint paths
        // resolve under "/v1/".
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .baseUrl("${UrlsHolder.apiUrl}/v1/")
            .build()
            .create(FeedItem::class.java)
    }

    val getApi: FeedItem
        get() = api.value

    suspend fun getAutoPostAlbumData(id: Int): Response<CrowdFundingAlbumItem> {
        // Both auto-post loaders ask for a single id and keep only the first album or concert of
        // the reply.
        return executeRequest { getApi.getAutoPostsByIds(listOf(id)) }
            .map {
                val album = it.data?.albums?.firstOrNull()
                // summary receives null when the reply holds no album.
                autoPostMapper.summary(album)
            }
    }

    suspend fun getAutoPostConcertData(id: Int): Response<CrowdFundingConcertItem> {
        return executeRequest { getApi.getAutoPostsByIds(listOf(id)) }
            .map {
                val autoPostConcert = it.data?.concerts?.firstOrNull()
                // Missing fields fall back to -1, "", 0.0 or an empty ticket list, so an absent
                // concert still yields an item rather than failing.
                CrowdFundingConcertItem(
                    autoPostConcert?.cfConcertTypeId ?: -1,
                    autoPostConcert?.autopostId ?: -1,
                    autoPostConcert?.title ?: "",
                    null,
                    concertStatusOf(autoPostConcert?.statusId ?: -1),
                    parseConcertDate(autoPostConcert?.date),
                    autoPostConcert?.artists.mapNotNull(ConcertArtistMapping),
                    false,
                    autoPostConcert?.goalAmount ?: 0.0,
                    autoPostConcert?.collectedAmount ?: 0.0,
                    autoPostConcert?.percent ?: 0.0,
                    parseCurrency(autoPostConcert?.currency),
                    autoPostConcert?.tickets?.items
                        ?.mapNotNull(ConcertTicketMapping(autoPostMapper, autoPostConcert))
                        ?: emptyList()
                )
            }
    }

    fun getConcert(caption: String): Response<Concert> {
        return execute2(getApi.getConcertByCaption(caption))
            .map { concertMapper.toAlbum(it.data) }
    }
}
