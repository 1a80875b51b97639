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

/**
 * All paths are relative to the base URL of the client that builds this service ("<url>/v1/").
 */
public interface ProfileService {
    @fr.o_2("follow/user")
    dr.b_2<BaseResponse> followUser(@fr.a_2 FollowRequest followRequest);

    /**
     * The DELETE calls here send a request body, so hasBody is set to true on each.
     */
    @fr.h_2(hasBody = true, method = "DELETE", path = "join/user-club")
    dr.b_2<BaseResponse> leaveClub(@fr.a_2 JoinArtistRequest joinArtistRequest);

    @fr.h_2(hasBody = true, method = "DELETE", path = "join-premium/user-club")
    dr.b_2<BaseResponse> leavePremiumClub(@fr.a_2 JoinArtistRequest joinArtistRequest);

    @fr.o_2("join/user-club")
    dr.b_2<BaseResponse> joinClub(@fr.a_2 JoinArtistRequest joinArtistRequest);

    /**
     * offset is nullable, and a returned nextOffset can be fed back as the next offset.
     */
    @fr.f_2("join/user-clubs")
    dr.b_2<ItemListResponse<ArtistsFollowResponse>> getUserClubs(@fr.t_2("user_id") int userId, @fr.t_2("offset") Integer offset);

    @fr.f_2("follow/user-following")
    dr.b_2<ItemListResponse<Follow>> getFollowing(@fr.t_2("user_id") int userId, @fr.t_2("offset") Integer offset);

    /**
     * Followers are queried by followed_user_id, not by user_id like the other list calls.
     */
    @fr.f_2("follow/user-followers")
    dr.b_2<ItemListResponse<Follow>> getFollowers(@fr.t_2("followed_user_id") int userId, @fr.t_2("offset") Integer offset);

    /**
     * Any of id, alias and user_type_id may be null.
     */
    @fr.f_2("users/user-profile")
    dr.b_2<DataResponse<UserProfileResponse>> getUserProfile(@fr.t_2("id") Integer userId, @fr.t_2("alias") String alias, @fr.t_2("user_type_id") Integer userTypeId);

    @fr.h_2(hasBody = true, method = "DELETE", path = "follow/user")
    dr.b_2<BaseResponse> unfollowUser(@fr.a_2 FollowRequest followRequest);

    /**
     * Uploads the single part passed in. The response data is turned into an Avatar by
     * FileUploadMapper.
     */
    @fr.l_2
    @fr.o_2("file-uploader/store")
    dr.b_2<FileUploaderResponse> uploadFile(@fr.q_2 wp.z_2.c_2 part);

    @fr.n_2("users/new-email")
    dr.b_2<DataResponse<UserProfileResponse>> changeEmail(@fr.a_2 NewEmailRequest request);

    @fr.n_2("users/new-email-resend")
    dr.b_2<DataResponse<UserProfileResponse>> resendNewEmail();

    @fr.n_2("users/new-email-decline")
    dr.b_2<DataResponse<UserProfileResponse>> declineNewEmail();

    @fr.n_2("users")
    dr.b_2<BaseResponse> updateProfile(@fr.a_2 UpdateProfileRequest updateProfileRequest);

    @fr.f_2("users/profile")
    dr.b_2<DataResponse<UserProfileResponse>> getProfile();

    /**
     * The email is placed in the path segment, not in the query.
     */
    @fr.f_2("users/check-by-email/{email}")
    dr.b_2<DataResponse<CheckEmailResponse>> checkEmailExists(@fr.s_2("email") String email);

    @fr.n_2("users/password")
    dr.b_2<DataResponse<ChangeUserPasswordResponse>> changePassword(@fr.a_2 NewPasswordRequest newPasswordRequest);
}
