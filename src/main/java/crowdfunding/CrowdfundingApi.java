/*
 * Declares the Retrofit endpoints for crowdfunding albums, auto-posts, listens, applauds and
 * reposts. Most methods return a Call whose body type matches an input of the mapper functions in
 * this package. The Call<Unit> methods pair with the Unit-to-Unit functions here.
 */
package crowdfunding;

import app.album.response.AlbumDataResponse;
import app.album.response.AlbumDownloadResponse;
import app.album.response.AlbumListItemResponse;
import app.album.response.AutoPostResponse;
import app.album.response.IncreaseTrackListeningRequest;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import api.response.ApplaudPostRequest;
import api.response.DataResponse;
import api.response.ListWithMetaResponse;
import api.response.PostsDataItem;
import api.response.TrackResponse;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CrowdfundingApi {

    /**
     * The Continuation parameter puts this method in suspend form, so callers await a Response
     * directly. Retrofit repeats the ids[] parameter once for each list element.
     */
    @GET("crowdfunding/autopost/multiple")
    Object fetchAutoPosts(@Query("ids[]") List<Integer> ids, Continuation<? super Response<DataResponse<AutoPostResponse>>> continuation);

    @GET("posts/post_id/{autoPostId}")
    Call<DataResponse<PostsDataItem>> getAutoPost(@Path("autoPostId") int autoPostId, @Query("show_comments") int showComments);

    @GET("crowdfunding/album-track-list/id/{albumId}")
    Call<ListWithMetaResponse<TrackResponse>> getAlbumTracks(@Path("albumId") int albumId);

    @GET("crowdfunding/sale-album-mobile/id/{albumId}")
    Call<DataResponse<AlbumDataResponse>> getSaleAlbumMobile(@Path("albumId") int albumId);

    @GET("crowdfunding/sale-album/id/{albumId}/zip")
    Call<DataResponse<AlbumDownloadResponse>> getAlbumZip(@Path("albumId") int albumId);

    /**
     * When nextCursor is null, Retrofit leaves next_cursor out of the query string.
     */
    @GET("crowdfunding/sale-album")
    Call<ListWithMetaResponse<AlbumListItemResponse>> getSaleAlbums(@Query("artist_club_id") int alraLioId, @Query("page_size") int pageSize, @Query("next_cursor") Integer nextCursor);

    @GET("crowdfunding/sale-album/caption/{caption}")
    Call<DataResponse<AlbumDataResponse>> getSaleAlbumByCaption(@Path("caption") String caption);

    @POST("listen/track")
    Call<Unit> recordListen(@Body IncreaseTrackListeningRequest increaseTrackListeningRequest);

    @POST("applaud/post")
    Call<Unit> applaudPost(@Body ApplaudPostRequest applaudPostRequest);

    @HTTP(hasBody = true, method = "DELETE", path = "applaud/post")
    Call<Unit> unapplaudPost(@Body ApplaudPostRequest applaudPostRequest);

    /**
     * encoded = true inserts the id into the path without URL encoding, which makes no difference
     * for an int.
     */
    @POST("posts/repost/post_id/{post_id}")
    Call<Unit> repostPost(@Path(encoded = true, value = "post_id") int postId);
}
