/*
 * Declares Retrofit endpoints for a user's personal track and album lists and club memberships.
 * Each removal sends DELETE with a JSON body through @HTTP, because @DELETE allows none. Every
 * mutating call except addAlbums answers with a BaseResponse.
 */
package personal;

import app.album.api.AddAlbumResponse;
import app.album.api.AlbumRequest;
import app.album.api.AlbumResponse;
import app.album.api.BaseArtistRequest;
import app.album.api.TrackRequest;
import java.util.List;
import api.response.ArtistsFollowResponse;
import api.response.BaseResponse;
import api.response.DataResponse;
import api.response.ItemResponse;
import api.response.ListWithMetaResponse;
import api.response.TrackResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonalListApi {

    /**
     * Both parameters are nullable Integers, and Retrofit drops a null one from the query string,
     * so offset can be omitted.
     */
    @GET("personal-list/tracks")
    Call<ItemResponse<List<TrackResponse>>> getPersonalTracks(@Query("user_id") Integer userId, @Query("offset") Integer offset);

    @POST("personal-list/tracks")
    Call<BaseResponse> addTracks(@Body TrackRequest trackRequest);

    @HTTP(hasBody = true, method = "DELETE", path = "personal-list/tracks")
    Call<BaseResponse> removeTracks(@Body TrackRequest trackRequest);

    @GET("personal-list/albums")
    Call<ItemResponse<List<AlbumResponse>>> getPersonalAlbums(@Query("user_id") Integer userId);

    /**
     * Returns a DataResponse of AddAlbumResponse, which is the input AlbumItemMapper expects.
     */
    @POST("personal-list/albums")
    Call<DataResponse<AddAlbumResponse>> addAlbums(@Body AlbumRequest albumRequest);

    @HTTP(hasBody = true, method = "DELETE", path = "personal-list/albums")
    Call<BaseResponse> removeAlbums(@Body AlbumRequest albumRequest);

    /**
     * userId is a primitive int here, so it is always sent; getPremiumClubs takes the same form.
     */
    @GET("join/user-clubs")
    Call<ListWithMetaResponse<ArtistsFollowResponse>> getJoinedClubs(@Query("user_id") int userId);

    @GET("join-premium/user-clubs")
    Call<ListWithMetaResponse<ArtistsFollowResponse>> getPremiumClubs(@Query("user_id") int userId);

    @POST("join/user-club")
    Call<BaseResponse> joinClub(@Body BaseArtistRequest baseArtistRequest);

    @HTTP(hasBody = true, method = "DELETE", path = "join/user-club")
    Call<BaseResponse> leaveClub(@Body BaseArtistRequest baseArtistRequest);
}
