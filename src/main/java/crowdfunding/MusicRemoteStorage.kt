/*
 * Fetches the album behind one auto-post through a lazily built Retrofit API and turns the first
 * album in the reply into an Album model. The api property sets up the HTTP client, Gson and
 * Retrofit once, on first use. getAutoPostAlbumData runs the call through executeRequest and
 * converts the result with response.map, filling absent fields with zero, empty or false values.
 */
package crowdfunding

import app.album.response.ArtistMapper
import app.album.response.GenreRefMapper
import app.album.response.LabelRefMapper
import com.google.gson.GsonBuilder
import com.torvevo.show4me.common.sdk.remote.`RetrofitInitializer$initApi$gsonObject$1` as RetrofitInitializerGsonObject
import api.response.TrackMapper
import app.feed3.Album
import app.feed3.IdentifiedName
import app.feed3.Response
import app.member.NetworkModule
import app.member.PaymentManager
import app.member.UrlsHolder
import app.member.executeRequest
import app.member.map
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.model.mapNotNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MusicRemoteStorage(
    private val commonRemoteStorage: PaymentManager,
    @JvmField val albumMapper: ArtistMapper,
    @JvmField val trackMapper: TrackMapper
) {

    /**
     * Built on first access, so the base URL in UrlsHolder.defaultBpeUrl is read at that moment
     * and later changes to it do not reach this instance.
     */
    val api: CrowdfundingApi by lazy {
        val client = NetworkModule.INSTANCE.buildHttpClient().build()
        val baseUrl = UrlsHolder.defaultBpeUrl
        // serializeNulls makes Gson write null fields into request bodies instead of dropping
        // them.
        val gsonObject = GsonBuilder()
            .registerTypeAdapterFactory(RetrofitInitializerGsonObject())
            .serializeNulls()
            .create()
        // The base URL gets "/v1/" appended; Retrofit needs a trailing slash, so relative endpoint
        // paths resolve under v1.
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonObject))
            .client(client)
            .baseUrl("$baseUrl/v1/")
            .build()
            .create(CrowdfundingApi::class.java)
    }

    suspend fun getAutoPostAlbumData(autoPostId : Int): Response<Album> {
        // The current continuation is handed straight to fetchAutoPosts, and the single id is sent
        // as a one-element list.
        val response = executeRequest { suspendCoroutineUninterceptedOrReturn { cont -> api.fetchAutoPosts(listOf(autoPostId), cont) } }
        return response.map {
            // Only the first album is used; if data or albums is null or empty, firstAlbum is null
            // and every field falls back, giving an Album with id 0 rather than an error.
            val firstAlbum = it.data?.albums?.firstOrNull()
            // club feeds both mapAlraLio and the premium fields; a null club yields false and 0
            // for those.
            val club = firstAlbum?.alraLio

            // cover, tracks, purchase, currency, listenings and the library flag are fixed
            // defaults here and never come from the response.
            // Album is a Java class: arguments go in its constructor order.
            Album(
                firstAlbum?.id ?: 0,
                albumMapper.albumMapper.toPostStatus(firstAlbum?.saleAlbumStateId),
                firstAlbum?.creatorId ?: 0,
                firstAlbum?.alraLioId ?: 0,
                firstAlbum?.currencyId ?: 0,
                firstAlbum?.cost ?: 0.0,
                firstAlbum?.title ?: "",
                firstAlbum?.albumTypeId ?: 0,
                firstAlbum?.releaseTypeId ?: 0,
                firstAlbum?.releaseDate ?: 0,
                firstAlbum?.genreIds.mapNotNull { item -> GenreRefMapper.INSTANCE.invoke(item) as IdentifiedName? },
                firstAlbum?.recordLabels.mapNotNull { item -> LabelRefMapper.INSTANCE.invoke(item) as IdentifiedName? },
                firstAlbum?.upcEanCode ?: "",
                firstAlbum?.albumCoverArticleId ?: 0,
                firstAlbum?.tracksArticleId ?: 0,
                firstAlbum?.timeStatusChange ?: 0,
                firstAlbum?.listeningOnly ?: false,
                firstAlbum?.description ?: "",
                firstAlbum?.licenceArtistName ?: false,
                firstAlbum?.licenseAudio ?: false,
                firstAlbum?.createdAt ?: 0,
                firstAlbum?.updatedAt ?: 0,
                firstAlbum?.caption ?: "",
                firstAlbum?.autopostId ?: 0,
                firstAlbum?.link ?: "",
                albumMapper.mapIdName(firstAlbum?.albumType),
                albumMapper.mapImage(null),
                emptyList(),
                false,
                albumMapper.mapSimpleName(null),
                0,
                albumMapper.mapAlraLio(club),
                club?.premiumMember ?: false,
                club?.premiumExpire ?: 0,
                false
            )
        }
    }
}
