/*
 * Declares, as a Retrofit interface, the HTTP endpoints for crowdfunded concerts and albums, their
 * pledges, ticket documents, stream access, posts, applause and tips. Retrofit builds the
 * implementation, and every method except getAutoPostsByIds returns a Call that sends nothing
 * until the caller runs execute or enqueue. Paged endpoints take page_size and next_cursor, and
 * the cursor from one response's meta goes into the next request. The interface keeps no state, so
 * its calls can be made in any order.
 */
package app.api;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import app.concert.AlbumDetailsResponse;
import app.concert.AlvaVikProductsResponse;
import app.concert.ArtistResponse;
import app.concert.AutoPostAlbumResponse;
import app.concert.AutoPostResponse;
import app.concert.CfConcertNewsFeedItemResponse;
import app.concert.CfTipsResponse;
import app.concert.ConcertDetailsResponse;
import app.concert.ConcertListItemResponse;
import app.concert.BririRexProductsResponse;
import app.concert.PledgedAlbumResponse;
import app.concert.PledgedConcertResponse;
import app.concert.PledgerResponse;
import app.concert.StreamOnlineAccessRequest;

import api.response.ApplaudPostRequest;
import api.response.DataResponse;
import api.response.DataWithMetaResponse;
import api.response.ListWithMetaResponse;
import api.response.PostsDataItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import kotlin.Unit;

public interface CrowdfundingService {
    /**
     * Shares its path with getConcertsByAlraLio, and only the filter parameter differs. A null
     * nextCursor is left out of the query, which requests the first page.
     */
    @GET("crowdfunding/cf-concert")
    Call<ListWithMetaResponse<ConcertListItemResponse>> getConcertsByCreator(@Query("creator_id") int creatorId, @Query("page_size") int pageSize, @Query("next_cursor") Integer nextCursor);

    /**
     * Uses the same path and paging as getConcertsByCreator, but filters by artist_club_id instead
     * of creator_id.
     */
    @GET("crowdfunding/cf-concert")
    Call<ListWithMetaResponse<ConcertListItemResponse>> getConcertsByAlraLio(@Query("artist_club_id") int clubId, @Query("page_size") int pageSize, @Query("next_cursor") Integer nextCursor);

    @GET("crowdfunding/cf-concert/id/{id}")
    Call<DataResponse<ConcertDetailsResponse>> getConcert(@Path("id") int id);

    /**
     * Returns the same detail type as getConcert. Retrofit URL-encodes the caption into the path
     * segment, so spaces or slashes in it are escaped.
     */
    @GET("crowdfunding/cf-concert/caption/{caption}")
    Call<DataResponse<ConcertDetailsResponse>> getConcertByCaption(@Path("caption") String caption);


    @GET("crowdfunding/cf-album")
    Call<ListWithMetaResponse<AutoPostAlbumResponse>> getAlbumsByAlraLio(@Query("artist_club_id") int clubId, @Query("page_size") int pageSize, @Query("next_cursor") Integer nextCursor);

    @GET("crowdfunding/cf-album/id/{id}")
    Call<DataResponse<AlbumDetailsResponse>> getAlbum(@Path("id") int id);

    @GET("crowdfunding/cf-album/caption/{caption}")
    Call<DataResponse<AlbumDetailsResponse>> getAlbumByCaption(@Path("caption") String caption);


    @GET("crowdfunding/news-feed")
    Call<ListWithMetaResponse<CfConcertNewsFeedItemResponse>> getNewsFeed();


    /**
     * Streaming stops Retrofit from reading the whole document into memory, so the caller must
     * read and close the ResponseBody itself. The id here is a long, while the other ids are int.
     */
    @POST("document-templates/generate/ticket_id/{id}")
    @Streaming
    Call<ResponseBody> generateTicket(@Path("id") long id);

    @POST("crowdfunding/cf-concert/access")
    Call<Unit> requestConcertAccess(@Body StreamOnlineAccessRequest request);

    /**
     * The body type is Unit, so only the response status carries the outcome.
     */
    @GET("crowdfunding/cf-concert/access-check/id/{id}")
    Call<Unit> checkConcertAccess(@Path("id") int concertId);

    @GET("products/fan/pledged-cf-albums")
    Call<ListWithMetaResponse<PledgedAlbumResponse>> getPledgedAlbums(@Query("user_id") int userId, @Query("page_size") int pageSize, @Query("next_cursor") Integer nextCursor);

    /**
     * This call takes two cursors and puts page_size last, unlike the other paged calls, so
     * arguments must be passed in this order. A null cursor is left out of the query.
     */
    @GET("products/fan/pledged-cf-concerts")
    Call<ListWithMetaResponse<PledgedConcertResponse>> getPledgedConcerts(@Query("user_id") int userId, @Query("next_cursor") Integer nextCursor, @Query("next_cursor_additional") Integer nextCursorAdditional, @Query("page_size") int pageSize);


    /**
     * page_size is an Integer here, so passing null drops it from the query, while
     * getAlbumGarvevex requires one. The result is a single DataWithMetaResponse, not a list.
     */
    @GET("products/fan/cf-album/{id}/get-pledges")
    Call<DataWithMetaResponse<AlvaVikProductsResponse>> getAlbumPledges(@Path("id") int albumId, @Query("page_size") Integer pageSize, @Query("next_cursor") Integer nextCursor);

    @GET("products/cf-album/{id}/get-garvevex")
    Call<ListWithMetaResponse<PledgerResponse>> getAlbumGarvevex(@Path("id") int albumId, @Query("page_size") int pageSize, @Query("next_cursor") Integer nextCursor);

    @GET("products/fan/cf-concert/{id}/get-pledges")
    Call<DataWithMetaResponse<BririRexProductsResponse>> getConcertPledges(@Path("id") int id, @Query("page_size") Integer pageSize, @Query("next_cursor") Integer nextCursor);

    @GET("products/cf-concert/{id}/get-garvevex")
    Call<ListWithMetaResponse<PledgerResponse>> getConcertGarvevex(@Path("id") int id, @Query("page_size") int pageSize, @Query("next_cursor") Integer nextCursor);


    /**
     * Retrofit adds one ids[] parameter per list element, so ids 1 and 2 become ids[]=1&ids[]=2,
     * and an empty list adds none.
     */
    @GET("crowdfunding/artists-multiple")
    Call<ListWithMetaResponse<ArtistResponse>> getArtistsByIds(@Query("ids[]") List<Integer> ids);

    /**
     * With encoded = true the value goes into the path unescaped; an int needs no escaping either
     * way.
     */
    @POST("posts/repost/post_id/{post_id}")
    Call<Unit> repostPost(@Path(value = "post_id", encoded = true) int postId);

    @POST("applaud/post")
    Call<Unit> applaud(@Body ApplaudPostRequest request);


    @HTTP(method = "DELETE", path = "applaud/post", hasBody = true)
    Call<Unit> deleteApplaud(@Body ApplaudPostRequest request);


    @GET("payment/tips")
    Call<ListWithMetaResponse<CfTipsResponse>> getTips(@Query("currency_code_id") int currencyId);

    @GET("posts/post_id/{autoPostId}")
    Call<DataResponse<PostsDataItem>> getAutoPost(@Path("autoPostId") int autoPostId, @Query("show_comments") int showComments);

    /**
     * This is the Java form of a Kotlin suspend function. The caller supplies a Continuation, the
     * method may return a suspension marker, and the Response arrives through the continuation. No
     * Call is returned, and ids expands into ids[] parameters as in getArtistsByIds.
     */
    @GET("crowdfunding/autopost/multiple")
    Object getAutoPostsByIds(@Query("ids[]") List<Integer> ids, Continuation<? super Response<DataResponse<AutoPostResponse>>> continuation);
}
