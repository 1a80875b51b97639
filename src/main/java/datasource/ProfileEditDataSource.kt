/*
 * Runs the profile edit screen's remote lookups through a Retrofit interface that is built lazily.
 * Each public function makes one call through executeRequest and maps the body's data list into
 * app models. A null data list becomes an empty list.
 */
package datasource

import app.catalog.Gender
import app.catalog.Genre
import app.catalog.Location
import app.feed3.Response
import app.member.NetworkModule
import app.member.UrlsHolder
import app.member.executeRequest
import app.member.map
import app.response.GenderResponse
import app.response.GenreResponse
import app.response.LocationResponse
import app.response.ResponseMappers
import api.response.DataResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Remote lookups of the profile edit screen: locations and genres (preferences) by name.
 */
class ProfileEditDataSource {

    interface Api {
        /**
         * The path is resolved against the base URL, so the request goes to .../v1/locations.
         * Retrofit leaves a query parameter out when its value is null, so a null limit sends no
         * limit.
         */
        @GET("locations")
        fun searchLocations(@Query("name") name: String, @Query("limit") limit: Int?): Call<DataResponse<List<LocationResponse>>>

        /**
         * Any of type, subtype or for_audio that is null is left out of the query, and for_audio
         * is sent as a number.
         */
        @GET("genres")
        fun searchGenres(
            @Query("name") name: String,
            @Query("type") type: Int?,
            @Query("subtype") subtype: Int?,
            @Query("for_audio") forAudio: Int?
        ): Call<DataResponse<List<GenreResponse>>>

        @GET("genders")
        fun getGenders(): Call<DataResponse<List<GenderResponse>>>
    }

    /**
     * Built on first use and then reused, so each data source instance builds its HTTP client and
     * Retrofit only once. Kotlin's default lazy mode makes that first build run once even across
     * threads.
     */
    private val api: Api by lazy {
        // Retrofit requires the base URL to end with a slash, hence the trailing one after v1.
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(NetworkModule.INSTANCE.buildHttpClient().build())
            .baseUrl("${UrlsHolder.defaultBpeUrl}/v1/")
            .build()
            .create(Api::class.java)
    }

    // Responses whose parts are all empty map to null and are left out.
    fun searchLocations(name: String, limit: Int?): Response<List<Location>> =
        api.searchLocations(name, limit).executeRequest().map { body ->
            body.data.orEmpty().mapNotNull { ResponseMappers.toLocationModel(it) }
        }

    /**
     * Uses map rather than mapNotNull, so every genre in the body yields one Genre and none are
     * dropped here.
     */
    fun searchGenres(name: String, type: Int?, subtype: Int?, forAudio: Int?): Response<List<Genre>> =
        api.searchGenres(name, type, subtype, forAudio).executeRequest().map { body ->
            body.data.orEmpty().map { ResponseMappers.toGenreModel(it) }
        }

    // Genders lacking an id or a name are left out.
    fun getGenders(): Response<List<Gender>> =
        api.getGenders().executeRequest().map { body ->
            body.data.orEmpty().mapNotNull { ResponseMappers.toGenderModel(it) }
        }
}
