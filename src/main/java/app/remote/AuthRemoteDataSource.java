package app.remote;

import api.model.AuthData;
import api.model.AuthorizationRequest;
import api.model.AuthorizationResponse;
import api.model.CheckEmailResponse;
import api.model.CheckTokenResponse;
import api.model.GuestTokenResponse;
import api.model.NewPasswordRequest;
import api.model.RegistrationRequest;
import api.model.ResetPasswordRequest;
import api.model.SetNewPasswordResponse;
import api.response.DataResponse;
import app.feed3.CheckToken;
import app.feed3.Response;
import kotlin.Unit;
import app.member.MemberMappersKt;
import app.member.NetworkModule;
import app.member.RemoteExtensionsKt;
import app.member.UrlsHolder;
import app.model.ClientType;
import app.model.TokenData;
import app.profile.model2.UserProfileResponse;
import app.storage3.CommonLocalStorage;
import auth.model.AuthorizationData;
import auth.model.RegistrationData;

import com.google.gson.GsonBuilder;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The auth repository's remote calls: each runs on the caller's thread and comes back as a
 * DataResponse or an ErrorResponse. Calls that carry a token send it as "Bearer <token>".
 */
public final class AuthRemoteDataSource {
    public final AuthApi api;
    public final CommonLocalStorage storage;

    public AuthRemoteDataSource(AuthApi api, CommonLocalStorage storage) {
        this.api = api;
        this.storage = storage;
    }

    /**
     * The SSO API "<sso>/v1/" on the base client, with the Gson of the other SSO clients (a value that fails to parse
     * reads as null): these calls set their own Authorization header or need none.
     */
    public static AuthApi createApi() {
        return new Retrofit.Builder()
                .baseUrl(UrlsHolder.defaultSsoUrl + "/v1/")
                .client(NetworkModule.INSTANCE.createBaseClientBuilder().build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapterFactory(new RetrofitInitializer$initApi$gsonObject$1()).serializeNulls().create()))
                .build()
                .create(AuthApi.class);
    }

    private static <T> Response<Unit> empty(Response<T> response) {
        return RemoteExtensionsKt.map(response, (Function1<T, Unit>) it -> Unit.INSTANCE);
    }

    /** Asks for a new guest token. */
    public Response<String> createGuestToken() {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.api.createGuestToken()),
                (Function1<DataResponse<GuestTokenResponse>, String>) it -> it.getData().getGuestToken());
    }

    /** The guest token that the log-in, registration and reset requests carry as their code. */
    public Response<String> getGuestToken() {
        return createGuestToken();
    }

    /** Whether the token is still valid. */
    public Response<Unit> checkAuthorizationCode(String token) {
        return empty(RemoteExtensionsKt.executeRequest(this.api.checkToken("Bearer " + token)));
    }

    /** Confirms the e-mail address with the token of the confirmation link. */
    public Response<Unit> verifyToken(String token) {
        return empty(RemoteExtensionsKt.executeRequest(this.api.confirmEmail("Bearer " + token)));
    }

    public Response<Boolean> isEmailRegistered(String guestToken, String email) {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.api.checkEmail("Bearer " + guestToken, email)),
                (Function1<DataResponse<CheckEmailResponse>, Boolean>) it -> Boolean.TRUE.equals(it.getData().getIsExist()));
    }

    /** Registers a fan account (currency 1); the request's code is the guest token. */
    public Response<Unit> registerUser(RegistrationData data) {
        return empty(RemoteExtensionsKt.executeRequest(this.api.register(new RegistrationRequest(data.email, data.password,
                data.firstName, data.lastName, data.termsPrivacy, data.receiveCommunications, ClientType.FAN.getType(), 1, data.code))));
    }

    public Response<TokenData> loginUser(AuthorizationData data) {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.api.login(new AuthorizationRequest(data.email, data.password, data.code))),
                (Function1<AuthorizationResponse, TokenData>) it -> {
                    AuthData tokens = it.getData();
                    return new TokenData(tokens.getAccessToken(), tokens.getRefreshToken());
                });
    }

    /** The token's owner; bearer is the whole Authorization value. */
    public Response<CheckToken> getTokenInfo(String bearer) {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.api.checkToken(bearer)),
                (Function1<DataResponse<CheckTokenResponse>, CheckToken>) it -> new CheckToken(it.getData().getUserTypeId()));
    }

    /** The signed-in user's profile, asked with the stored access token. */
    public Response<UserData> getUserProfile() {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.api.getProfile("Bearer " + this.storage.getToken())),
                (Function1<DataResponse<UserProfileResponse>, UserData>) it -> MemberMappersKt.toUserData(it.getData()));
    }

    /** Sets a new password with the token of the reset link; gives the account's e-mail. */
    public Response<String> updateUser(String token, String password) {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.api.setNewPassword("Bearer " + token, new NewPasswordRequest(password))),
                (Function1<DataResponse<SetNewPasswordResponse>, String>) it -> it.getData().getEmail());
    }

    /** Mails a password reset link to the address. */
    public Response<Unit> resetPassword(String email, String guestToken) {
        return empty(RemoteExtensionsKt.executeRequest(this.api.resetPassword(new ResetPasswordRequest(email, guestToken))));
    }
}
