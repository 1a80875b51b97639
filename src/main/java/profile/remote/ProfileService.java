/*
 * Retrofit interface for the profile endpoints, with paths relative to the v1 base set in
 * ProfileApiClient. It covers following, club membership, paged club and follow lists, profile
 * reads and updates, file upload, and email and password changes. Each method returns a Call,
 * which the caller executes and maps.
 */
package profile.remote;

import app.alralio.FollowRequest;
import app.alralio.JoinArtistRequest;
import app.alralio.NewEmailRequest;
import app.alralio.NewPasswordRequest;
import app.profile.model2.ChangeUserPasswordResponse;
import app.profile.model2.CheckEmailResponse;
import app.profile.model2.FileUploaderResponse;
import app.profile.model2.UserProfileResponse;
import com.torvevo.show4me.profile.sdk.remote.data.UpdateProfileRequest;
import api.response.ArtistsFollowResponse;
import api.response.BaseResponse;
import api.response.DataResponse;
import api.response.Follow;
import api.response.ItemListResponse;

public interface ProfileService {
    @retrofit2.http.POST("follow/user")
    retrofit2.Call<BaseResponse> followUser(@retrofit2.http.Body FollowRequest followRequest);

    /**
     * Retrofit's DELETE annotation cannot carry a body, so HTTP with hasBody=true is used to send
     * the JoinArtistRequest with a DELETE.
     */
    @retrofit2.http.HTTP(hasBody = true, method = "DELETE", path = "join/user-club")
    retrofit2.Call<BaseResponse> leaveClub(@retrofit2.http.Body JoinArtistRequest joinArtistRequest);

    @retrofit2.http.HTTP(hasBody = true, method = "DELETE", path = "join-premium/user-club")
    retrofit2.Call<BaseResponse> leavePremiumClub(@retrofit2.http.Body JoinArtistRequest joinArtistRequest);

    @retrofit2.http.POST("join/user-club")
    retrofit2.Call<BaseResponse> joinClub(@retrofit2.http.Body JoinArtistRequest joinArtistRequest);

    /**
     * offset is nullable, and Retrofit leaves a null query parameter out of the URL, so passing
     * null sends no offset at all.
     */
    @retrofit2.http.GET("join/user-clubs")
    retrofit2.Call<ItemListResponse<ArtistsFollowResponse>> getUserClubs(@retrofit2.http.Query("user_id") int userId, @retrofit2.http.Query("offset") Integer offset);

    @retrofit2.http.GET("follow/user-following")
    retrofit2.Call<ItemListResponse<Follow>> getFollowing(@retrofit2.http.Query("user_id") int userId, @retrofit2.http.Query("offset") Integer offset);

    /**
     * This endpoint filters on followed_user_id, while getFollowing filters on user_id.
     */
    @retrofit2.http.GET("follow/user-followers")
    retrofit2.Call<ItemListResponse<Follow>> getFollowers(@retrofit2.http.Query("followed_user_id") int userId, @retrofit2.http.Query("offset") Integer offset);

    /**
     * All three parameters are nullable, and any null one is omitted from the query string.
     */
    @retrofit2.http.GET("users/user-profile")
    retrofit2.Call<DataResponse<UserProfileResponse>> getUserProfile(@retrofit2.http.Query("id") Integer userId, @retrofit2.http.Query("alias") String alias, @retrofit2.http.Query("user_type_id") Integer userTypeId);

    /**
     * Sends a body with DELETE through the generic HTTP annotation, for the same reason as
     * leaveClub.
     */
    @retrofit2.http.HTTP(hasBody = true, method = "DELETE", path = "follow/user")
    retrofit2.Call<BaseResponse> unfollowUser(@retrofit2.http.Body FollowRequest followRequest);

    /**
     * Multipart POST; the single part carries the uploaded file, and the response is mapped by
     * FileUploadMapper.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("file-uploader/store")
    retrofit2.Call<FileUploaderResponse> uploadFile(@retrofit2.http.Part okhttp3.MultipartBody.Part part);

    @retrofit2.http.PATCH("users/new-email")
    retrofit2.Call<DataResponse<UserProfileResponse>> changeEmail(@retrofit2.http.Body NewEmailRequest request);

    @retrofit2.http.PATCH("users/new-email-resend")
    retrofit2.Call<DataResponse<UserProfileResponse>> resendNewEmail();

    /**
     * The response type is Unit rather than a DataResponse, so no profile comes back from this
     * call.
     */
    @retrofit2.http.PATCH("users/email-resend")
    retrofit2.Call<kotlin.Unit> resendConfirmationEmail();

    @retrofit2.http.PATCH("users/new-email-decline")
    retrofit2.Call<DataResponse<UserProfileResponse>> declineNewEmail();

    @retrofit2.http.PATCH("users")
    retrofit2.Call<BaseResponse> updateProfile(@retrofit2.http.Body UpdateProfileRequest updateProfileRequest);

    @retrofit2.http.GET("users/profile")
    retrofit2.Call<DataResponse<UserProfileResponse>> getProfile();

    /**
     * The email is placed into the path, and Retrofit URL-encodes path values because encoded is
     * not set.
     */
    @retrofit2.http.GET("users/check-by-email/{email}")
    retrofit2.Call<DataResponse<CheckEmailResponse>> checkEmailExists(@retrofit2.http.Path("email") String email);

    @retrofit2.http.PATCH("users/password")
    retrofit2.Call<DataResponse<ChangeUserPasswordResponse>> changePassword(@retrofit2.http.Body NewPasswordRequest newPasswordRequest);
}
