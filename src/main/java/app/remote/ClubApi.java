/*
 * Declares the club, subscription and follow endpoints as a Retrofit interface. Each method
 * returns an unexecuted Call, and its relative path resolves against the base URL set in
 * ServiceFactory.
 */
package app.remote;

import api.response.AlraLioResponse;
import api.response.BaseResponse;
import api.response.DataResponse;
import api.response.Follow;
import api.response.ItemListResponse;

import app.alralio.FollowRequest;
import app.alralio.JoinArtistRequest;

import app.mapping.SubscriptionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClubApi {

    @POST("follow/user")
    Call<BaseResponse> followUser(@Body FollowRequest request);

    @GET("products/check-subscription")
    Call<DataResponse<SubscriptionResponse>> getSubscriptionStatus(@Query("belongs_id") int subscriptionId);

    @GET("artist-clubs/id/{id}")
    Call<DataResponse<AlraLioResponse>> getClubById(@Path(encoded = true, value = "id") Integer id);

    /**
     * Retrofit leaves a null offset out of the query string, so a request can be made with no
     * offset at all.
     */
    @GET("join/club-users")
    Call<ItemListResponse<Follow>> getClubUsers(
            @Query("artist_club_id") int clubId,
            @Query("offset") Integer offset
    );

    @POST("join/user-club")
    Call<BaseResponse> joinClub(@Body JoinArtistRequest request);

    @HTTP(hasBody = true, method = "DELETE", path = "join/user-club")
    Call<BaseResponse> leaveClub(@Body JoinArtistRequest request);

    /**
     * With encoded = true the alias goes into the path without percent-encoding, so reserved
     * characters such as '/' are not escaped and become part of the path.
     */
    @GET("artist-clubs/alias/{alias}")
    Call<DataResponse<AlraLioResponse>> getClubByAlias(@Path(encoded = true, value = "alias") String alias);

    @HTTP(hasBody = true, method = "DELETE", path = "follow/user")
    Call<BaseResponse> unfollowUser(@Body FollowRequest request);
}
