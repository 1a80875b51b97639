package crowdfunding

import app.album.response.ArtistMapper
import app.album.response.ImageRefMapper
import app.album.response.LabelRefMapper
import com.google.gson.GsonBuilder
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializerGsonObject
import api.response.TrackMapper
import app.feed3.Album
import app.feed3.Response
import app.member.NetworkModule
import app.member.PaymentManager
import app.member.UrlsHolder
import network.executeRequest
import network.map
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.mapNotNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MusicRemoteStorage(
    private val commonRemoteStorage: PaymentManager,
    private val albumMapper: ArtistMapper,
    private val trackMapper: TrackMapper
) {

    /**
     * Built lazily on first request, so the base URL is read then and later changes to
     * UrlsHolder.defaultBpeUrl are not picked up by this instance.
     */
    private val api: CrowdfundingApi by lazy {
        val client = NetworkModule.buildHttpClient().build()
        val baseUrl = UrlsHolder.defaultBpeUrl
        // serializeNulls makes null fields go out as JSON null instead of being left out of
        // request bodies.
        val gsonObject = GsonBuilder()
            .registerTypeAdapterFactory(RetrofitInitializerGsonObject())
            .serializeNulls()
            .create()
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonObject))
            .client(client)
            .baseUrl("$baseUrl/v1/")
            .build()
            .create(CrowdfundingApi::class.java)
    }

    suspend fun getAutoPostAlbumData(autoPostId : Int): Response<Album> {
        // Only one id is sent, and only the first returned album is read below.
        val response = executeRequest { suspendCoroutineUninterceptedOrReturn { cont -> api.fetchAutoPosts(listOf(autoPostId), cont) } }
        return response.map {
            // With no album, every field falls back to 0, "" or false, so the caller gets an Album
            // with id 0 instead of an error.
            val firstAlbum = it.data?.albums?.firstOrNull()
            val status = albumMapper.statusMapper.mapStatus(firstAlbum?.saleAlbumStateId)
            val club = firstAlbum?.alraLio

            // image, gallery, followed, artistImage, artistId and liked are fixed defaults here
            // and never come from the response.
            Album(
                id = firstAlbum?.id ?: 0,
                status = status,
                creatorId = firstAlbum?.creatorId ?: 0,
                alraLioId = firstAlbum?.alraLioId ?: 0,
                currencyId = firstAlbum?.currencyId ?: 0,
                cost = firstAlbum?.cost ?: 0.0,
                title = firstAlbum?.title ?: "",
                albumTypeId = firstAlbum?.albumTypeId ?: 0,
                releaseTypeId = firstAlbum?.releaseTypeId ?: 0,
                releaseDate = firstAlbum?.releaseDate ?: 0,
                genre = firstAlbum?.genreIds.mapNotNull { item -> LabelRefMapper.map(item) },
                recordLabelsRefs = firstAlbum?.recordLabels.mapNotNull { item -> ImageRefMapper.map(item) },
                upcEanCode = firstAlbum?.upcEanCode ?: "",
                albumCoverArticleId = firstAlbum?.albumCoverArticleId ?: 0,
                tracksArticleId = firstAlbum?.tracksArticleId ?: 0,
                timeStatusChange = firstAlbum?.timeStatusChange ?: 0,
                listeningOnly = firstAlbum?.listeningOnly ?: false,
                description = firstAlbum?.description ?: "",
                licenceArtistName = firstAlbum?.licenceArtistName ?: false,
                licenseAudio = firstAlbum?.licenseAudio ?: false,
                createdAt = firstAlbum?.createdAt ?: 0,
                updatedAt = firstAlbum?.updatedAt ?: 0,
                caption = firstAlbum?.caption ?: "",
                autopostId = firstAlbum?.autopostId ?: 0,
                link = firstAlbum?.link ?: "",
                type = albumMapper.mapAlbumType(firstAlbum?.albumType),
                image = albumMapper.mapImage(null),
                gallery = emptyList(),
                followed = false,
                artistImage = albumMapper.mapArtistImage(null),
                artistId = 0,
                alraLio = albumMapper.mapAlraLio(club),
                premiumMember = club?.premiumMember ?: false,
                premiumExpire = club?.premiumExpire ?: 0,
                liked = false
            )
        }
    }
}
