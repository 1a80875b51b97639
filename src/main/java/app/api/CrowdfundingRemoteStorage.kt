/*
 * Fetches crowdfunding auto-post albums and concerts, and concerts by caption, from a Retrofit
 * service and converts the raw responses into app models. All three fetches share one lazily built
 * service instance, which is created on the first call to any accessor. The two auto-post fetches
 * send a one-element id list to the same endpoint and keep only the first album or concert in the
 * reply. The caption lookup uses a separate endpoint and does not suspend.
 */
package app.api

import app.concert.AlbumMapper
import app.concert.ArtistMapper2
import app.concert.CommentsHolder
import app.concert.ConcertItemMapper
import app.concert2.PledgerMapper
import app.concert.ProfileMapper
import app.concert.ResponseMapper
import app.crowdfunding.Concert
import app.feed3.Artist
import app.feed3.Ticket
import app.feed3.CrowdFundingAlbumItem
import app.feed3.CrowdFundingConcertItem
import app.feed3.Response
import app.member.NetworkModule
import app.member.PaymentManager
import app.member.UrlsHolder
import app.styles.AndroidContextUtils
import app.member.MemberMappersKt
import app.member.execute2
import app.member.executeRequest
import app.member.map
import app.model.mapNotNull
import concert.IdGenerator
import com.google.gson.GsonBuilder
import com.torvevo.show4me.common.sdk.remote.`RetrofitInitializer$initApi$gsonObject$1` as RetrofitInitializerGsonObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Of these mappers, the fetches below use autoPostMapper and concertMapper.
 */
class CrowdfundingRemoteStorage(
    @JvmField val commonRemoteStorage: PaymentManager,
    @JvmField val autoPostMapper: ResponseMapper,
    @JvmField val concertMapper: AlbumMapper,
    @JvmField val concertAutoPostMapper: CommentsHolder,
    @JvmField val artistsRemoteMapper: IdGenerator,
    @JvmField val albumMapper: ProfileMapper,
    @JvmField val pledgerMapper: PledgerMapper
) {

    // Retrofit API built on first use against "<bpe url>/v1/"
    private val apiHolder = lazy {
        // The API URL is read only once, on first use, so later changes to UrlsHolder.defaultBpeUrl do
        // not reach this instance.
        val client = NetworkModule.INSTANCE.buildHttpClient().build()
        // serializeNulls writes null fields into JSON bodies instead of dropping them, and the
        // registered factory adds its own type adapters.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(RetrofitInitializerGsonObject())
            .serializeNulls()
            .create()

        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .baseUrl("${UrlsHolder.defaultBpeUrl}/v1/")
            .build()
            .create(CrowdfundingService::class.java)
    }

    /**
     * getApi, api and service all return the same lazily created instance.
     */
    fun getApi(): CrowdfundingService = apiHolder.value

    fun api(): CrowdfundingService = apiHolder.value

    fun service(): CrowdfundingService = apiHolder.value

    suspend fun getAutoPostAlbumData(id: Int): Response<CrowdFundingAlbumItem> {
        // Passes the current continuation straight to the service method, so the coroutine
        // suspends until the request finishes; executeRequest wraps that result.
        return executeRequest { suspendCoroutineUninterceptedOrReturn { cont -> getApi().getAutoPostsByIds(listOf(id), cont) } }
            .map {
                // Only the first album is used; if the reply has no albums, mapSummary receives
                // null.
                val album = it.data?.albums?.firstOrNull()
                autoPostMapper.mapSummary(album)
            }
    }

    suspend fun getAutoPostConcertData(id: Int): Response<CrowdFundingConcertItem> {
        return executeRequest { suspendCoroutineUninterceptedOrReturn { cont -> getApi().getAutoPostsByIds(listOf(id), cont) } }
            .map {
                val autoPostConcert = it.data?.concerts?.firstOrNull()
                // Missing fields fall back to defaults: with no concert in the reply, both ids
                // become -1, the title is empty, the amounts are 0.0 and the event type comes from
                // 0. Each ticket is mapped by a mapper bound to this concert, and a null ticket
                // list gives an empty list.
                CrowdFundingConcertItem(
                    autoPostConcert?.concertId ?: -1,
                    autoPostConcert?.autopostId ?: -1,
                    autoPostConcert?.title ?: "",
                    null,
                    AndroidContextUtils.toEventType(autoPostConcert?.cfConcertTypeId ?: 0),
                    MemberMappersKt.toLocation(autoPostConcert?.location),
                    autoPostConcert?.artists.mapNotNull { ArtistMapper2.INSTANCE.d(it) as Artist? },
                    false,
                    autoPostConcert?.funded ?: 0.0,
                    autoPostConcert?.fundingGoal ?: 0.0,
                    autoPostConcert?.cPoint ?: 0.0,
                    MemberMappersKt.toOrderStatus(autoPostConcert?.cfConcertStateId),
                    autoPostConcert?.ticketsData?.tickets
                        ?.mapNotNull { ConcertItemMapper(autoPostMapper, autoPostConcert).d(it) as Ticket? }
                        ?: emptyList()
                )
            }
    }

    /**
     * This is not a suspend function; the call is handed to execute2, and concertMapper.toAlbum
     * converts the response data.
     */
    fun getConcert(caption: String): Response<Concert> {
        return execute2(getApi().getConcertByCaption(caption))
            .map { concertMapper.toAlbum(it.data) }
    }
}
