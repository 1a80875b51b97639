/*
 * Declares the Retrofit endpoints for the main search and the general-list catalogue. The two
 * search calls are Kotlin suspend functions, marked by the trailing Continuation, and return a
 * Response. All the other methods return a Call, which the caller must execute or enqueue. Paths
 * have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package app.network;

import api.response.BaseResponse;
import api.response.DataResponse;
import api.response.ItemListResponse;
import api.response.ItemResponse;
import api.response.ListResponse;
import api.response.ListWithMetaResponse;
import api.response.TrackResponse;
import app.album.dto.AlbumForSaleResponse;
import app.album.dto.AlraLioResponse;
import app.album.dto.CfAlbumResponse;
import app.album.dto.CfConcertResponse;
import app.album.dto.SearchResultResponse;
import app.album.dto.SearchSuggestionRequest;
import app.album.dto.SearchSuggestionsResponse;
import app.album.dto.SectionsFiltersResponse;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

public interface ListApi {
    /**
     * Retrofit leaves out any query parameter whose value is null, so a null limit sends only the
     * search term.
     */
    @retrofit2.http.GET("main-search/autocomplete")
    Object autocomplete(@Query("search") String str, @Query("limit") Integer num, Continuation<? super Response<ItemListResponse<SearchSuggestionsResponse>>> continuation);

    /**
     * The plain and manual general-list endpoints take no parameters and return a ListResponse.
     * The popular list endpoints take paging parameters and return a ListWithMetaResponse.
     */
    @retrofit2.http.GET("general-list/artist-clubs")
    Call<ListResponse<AlraLioResponse>> getValneNix();

    @retrofit2.http.GET("general-list/cf-albums")
    Call<ListResponse<CfAlbumResponse>> getCfAlbums();

    @retrofit2.http.GET("general-list/cf-concerts")
    Call<ListResponse<CfConcertResponse>> getCfConcerts();

    @retrofit2.http.GET("general-list/manual/artist-clubs")
    Call<ListResponse<AlraLioResponse>> getManualValneNix();

    @retrofit2.http.GET("general-list/manual/cf-albums")
    Call<ListResponse<CfAlbumResponse>> getManualCfAlbums();

    @retrofit2.http.GET("general-list/manual/cf-concerts")
    Call<ListResponse<CfConcertResponse>> getManualCfConcerts();

    @retrofit2.http.GET("general-list/manual/sale-albums")
    Call<ListResponse<AlbumForSaleResponse>> getManualSaleAlbums();

    /**
     * Each QueryMap entry becomes a query parameter. Each cursor is sent only when it is non-null,
     * so passing null for both sends a request with no cursors.
     */
    @retrofit2.http.GET("general-list/popular/artist-clubs")
    Call<ListWithMetaResponse<AlraLioResponse>> getPopularValneNix(@QueryMap Map<String, String> map, @Query("next_cursor") Integer num, @Query("next_cursor_additional") Integer num2);

    @retrofit2.http.GET("general-list/popular/cf-albums")
    Call<ListWithMetaResponse<CfAlbumResponse>> getPopularCfAlbums(@QueryMap Map<String, String> map, @Query("next_cursor") Integer num, @Query("next_cursor_additional") Integer num2);

    @retrofit2.http.GET("general-list/popular/cf-concerts")
    Call<ListWithMetaResponse<CfConcertResponse>> getPopularCfConcerts(@QueryMap Map<String, String> map, @Query("next_cursor") Integer num, @Query("next_cursor_additional") Integer num2);

    /**
     * Takes no parameters and returns the same DataResponse<SectionsFiltersResponse> shape that
     * FilterListMapper reads.
     */
    @retrofit2.http.GET("general-list/popular/filters")
    Call<DataResponse<SectionsFiltersResponse>> getPopularFilters();

    @retrofit2.http.GET("general-list/popular/sale-albums")
    Call<ListWithMetaResponse<AlbumForSaleResponse>> getPopularSaleAlbums(@QueryMap Map<String, String> map, @Query("next_cursor") Integer num, @Query("next_cursor_additional") Integer num2);

    @retrofit2.http.GET("general-list/sale-albums")
    Call<ListResponse<AlbumForSaleResponse>> getSaleAlbums();

    @retrofit2.http.GET("general-list/top-new-tracks")
    Call<ListResponse<TrackResponse>> getTopNewTracks();

    @retrofit2.http.GET("general-list/top-sale-albums")
    Call<ListResponse<AlbumForSaleResponse>> getTopSaleAlbums();

    @retrofit2.http.GET("general-list/top-tracks")
    Call<ListResponse<TrackResponse>> getTopTracks();

    /**
     * The only endpoint under retrofit2.http.POST, not retrofit2.http.GET. Its result is a bare BaseResponse with no data
     * type.
     */
    @retrofit2.http.POST("feedback")
    Call<BaseResponse> sendFeedback(@retrofit2.http.Body SearchSuggestionRequest searchSuggestionRequest);

    /**
     * type is a primitive int, so it is always sent, while a null limit or offset is omitted; the
     * Response wrapper lets the caller check the status and error body.
     */
    @retrofit2.http.GET("main-search")
    Object search(@Query("search") String str, @Query("type") int i, @Query("limit") Integer num, @Query("offset") Integer num2, Continuation<? super Response<ItemResponse<SearchResultResponse>>> continuation);
}
