/*
 * Retrofit declarations of the SSO endpoints used by AuthRemoteDataSource. Each method returns a
 * Call that has not been started. Paths are relative to the base URL the Retrofit instance was
 * built with. Header parameters take the whole Authorization value from the caller; no prefix is
 * added here.
 */
package app.remote;

import api.model.AuthorizationRequest;
import api.model.AuthorizationResponse;
import api.model.CheckEmailResponse;
import api.model.CheckTokenResponse;
import api.model.GuestTokenResponse;
import api.model.NewPasswordRequest;
import api.model.RegistrationRequest;
import api.model.ResetPasswordRequest;
import api.model.SetNewPasswordResponse;
import api.response.BaseResponse;
import api.response.DataResponse;
import app.profile.model2.UserProfileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** Sign-in endpoints of the SSO API (guest token, log-in, token check, registration, password reset, own profile). */
public interface AuthApi {

    /**
     * Needs no body or header; the guest token comes back inside the DataResponse.
     */
    @POST("tokens/guest")
    Call<DataResponse<GuestTokenResponse>> createGuestToken();

    @POST("tokens")
    Call<AuthorizationResponse> login(@Body AuthorizationRequest body);

    /**
     * The caller's token check and the lookup of the token owner's user type both use this
     * endpoint.
     */
    @GET("tokens/check")
    Call<DataResponse<CheckTokenResponse>> checkToken(@Header("Authorization") String authorization);

    @POST("users")
    Call<BaseResponse> register(@Body RegistrationRequest body);

    @PUT("users/email-confirm")
    Call<AuthorizationResponse> confirmEmail(@Header("Authorization") String authorization);

    /**
     * The e-mail is a path segment, so Retrofit URL-encodes it.
     */
    @GET("users/check-by-email/{email}")
    Call<DataResponse<CheckEmailResponse>> checkEmail(@Header("Authorization") String authorization, @Path("email") String email);

    /**
     * This POST asks for the reset mail; the PUT on the same path sets the new password.
     */
    @POST("users/reset-password")
    Call<BaseResponse> resetPassword(@Body ResetPasswordRequest body);

    @GET("users/profile")
    Call<DataResponse<UserProfileResponse>> getProfile(@Header("Authorization") String authorization);

    @PUT("users/reset-password")
    Call<DataResponse<SetNewPasswordResponse>> setNewPassword(@Header("Authorization") String authorization, @Body NewPasswordRequest body);
}
