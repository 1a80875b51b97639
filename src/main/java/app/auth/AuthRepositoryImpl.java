/*
 * Implements AuthRepository by chaining AuthRemoteDataSource calls and storing session results in
 * LocalStore. Most operations first get a guest token, from getGuestToken or createGuestToken, and
 * pass it into the next request. The first failing step ends the chain, and its error is returned.
 * signInUser is the core flow: it runs login, a user-type check, token storage and the profile
 * download. loginWithCredentials and changePassword both finish by calling it. ResourceStore only
 * supplies the localized message for a rejected user type.
 */
package app.auth;

import kotlin.NoWhenBranchMatchedException;
import app.feed3.CheckToken;
import app.feed3.DataResponse;
import app.feed3.ErrorData;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import app.kotlin.internal.Checks;
import kotlin.Unit;
import app.local.LocalStore;
import app.member.RemoteExtensionsKt;
import app.model.ClientType;
import app.model.TokenData;
import app.remote.AuthRemoteDataSource;
import app.storage4.ResourceStore;

import auth.model.AuthorizationData;
import auth.model.RegistrationData;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.sdk.UserData;

import java.util.Objects;

/**
 * Every remote result is either a DataResponse or an ErrorResponse, and any other subtype throws
 * NoWhenBranchMatchedException. Errors are rewrapped in a new ErrorResponse so the error data reaches
 * the caller under its own result type.
 */
public final class AuthRepositoryImpl implements AuthRepository {
    /**
     * Session storage: signInUser saves tokens and user data here, clearLocalData wipes it, and
     * isLoggedIn and getCacheVersion read from it.
     */
    public final LocalStore localStore;
    public final AuthRemoteDataSource remoteSource;
    /**
     * Used only to look up the user-type error text in signInUser.
     */
    public final ResourceStore stringProvider;

    public AuthRepositoryImpl(LocalStore local, AuthRemoteDataSource remote, ResourceStore stringProvider) {
        Checks.checkParameter(local, "local");
        Checks.checkParameter(remote, "remote");
        Checks.checkParameter(stringProvider, "stringProvider");
        this.localStore = local;
        this.remoteSource = remote;
        this.stringProvider = stringProvider;
    }

    /**
     * Sends the phone string straight to the remote source; no guest token is fetched, and the
     * response is returned as it is.
     */
    @Override
    public Response<Unit> requestSmsCode(String phone) {
        return this.remoteSource.checkAuthorizationCode(phone);
    }

    @Override
    public Response<Unit> verifySmsCode(String code) {
        return this.remoteSource.verifyToken(code);
    }

    @Override
    public int getCacheVersion() {
        return this.localStore.getCacheVersion();
    }

    @Override
    public Response<Boolean> checkPassword(String str) {
        // Creates a new guest token and, on success, returns the remote answer to whether str is a
        // registered email, sending that token with the request.
        Response<String> guestToken = this.remoteSource.createGuestToken();
        if (guestToken instanceof DataResponse) {
            return this.remoteSource.isEmailRegistered((String) ((DataResponse) guestToken).data, str);
        }
        // Reached when token creation gave no data; the response goes through
        // RemoteExtensionsKt.map with a mapper that turns any string into true, giving it the
        // Response<Boolean> type.
        return RemoteExtensionsKt.map(guestToken, AuthRepositoryImpl$checkPassword$1.INSTANCE);
    }

    @Override
    public Response<UserData> loginWithCredentials(RegistrationData request) {
        Response<UserData> errorResponse;
        Response<String> guestToken = this.remoteSource.getGuestToken();
        if (guestToken instanceof DataResponse) {
            // The caller's request is modified: its code field now holds the guest token for the
            // registration call.
            request.code = (String) ((DataResponse) guestToken).data;
            Response registerResponse = this.remoteSource.registerUser(request);
            if (registerResponse instanceof DataResponse) {
                // The registration response body is discarded. signInUser then runs with the same
                // email and password and fetches its own guest token, so it overwrites the code
                // set here.
                errorResponse = signInUser(new AuthorizationData(request.email, request.password, request.code));
            } else if (registerResponse instanceof ErrorResponse) {
                errorResponse = new ErrorResponse<>(((ErrorResponse) registerResponse).error);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (guestToken instanceof ErrorResponse) {
            errorResponse = new ErrorResponse<>(((ErrorResponse) guestToken).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return errorResponse;
    }

    @Override
    public Response<UserData> signInUser(AuthorizationData authData) {
        Response<UserData> errorResponse;
        Response<String> guestToken = this.remoteSource.getGuestToken();
        if (guestToken instanceof DataResponse) {
            // Overwrites the caller's code field, so any code passed in, such as the empty string
            // from changePassword, is replaced by the guest token.
            authData.code = (String) ((DataResponse) guestToken).data;
            Response loginResponse = this.remoteSource.loginUser(authData);
            if (loginResponse instanceof DataResponse) {
                ResourceStore resourceStore = this.stringProvider;
                String token = ((TokenData) ((DataResponse) loginResponse).data).token;
                // Throws NullPointerException here if stringProvider is null, before any token is
                // stored.
                Objects.requireNonNull(resourceStore);
                Checks.checkParameter(token, "token");
                // The login token is prefixed with "Bearer " via Checks.concat before the
                // token-info lookup.
                Response<CheckToken> tokenInfo = this.remoteSource.getTokenInfo(Checks.concat("Bearer ", token));
                if (tokenInfo instanceof DataResponse) {
                    // Only fan accounts are accepted; other user types get an error.
                    if (ClientType.Companion.fromType(((CheckToken) ((DataResponse) tokenInfo).data).userTypeId) == ClientType.FAN) {
                        // Tokens are saved before the profile request. If getUserProfile then
                        // fails, this method returns its error without removing them.
                        this.localStore.saveRefreshToken(((TokenData) ((DataResponse) loginResponse).data).refreshToken);
                        this.localStore.saveToken(((TokenData) ((DataResponse) loginResponse).data).token);
                        Response userResponse = this.remoteSource.getUserProfile();
                        if (userResponse instanceof DataResponse) {
                            LocalStore localStore = this.localStore;
                            localStore.saveUserData((UserData) ((DataResponse) userResponse).data);
                            // The profile is stored locally, and the same object is returned to
                            // the caller.
                            errorResponse = new DataResponse(((DataResponse) userResponse).data);
                        } else if (userResponse instanceof ErrorResponse) {
                            errorResponse = new ErrorResponse<>(((ErrorResponse) userResponse).error);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // Rejection happens before anything is saved, so a non-fan login leaves
                        // local storage untouched by this call. The message comes from the
                        // onboarding_user_type_error string.
                        errorResponse = new ErrorResponse<>(new ErrorData(0, this.stringProvider.getStringValue(R.string.onboarding_user_type_error), null, null, null, 25));
                    }
                } else if (tokenInfo instanceof ErrorResponse) {
                    errorResponse = new ErrorResponse<>(((ErrorResponse) tokenInfo).error);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (loginResponse instanceof ErrorResponse) {
                errorResponse = new ErrorResponse<>(((ErrorResponse) loginResponse).error);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (guestToken instanceof ErrorResponse) {
            errorResponse = new ErrorResponse<>(((ErrorResponse) guestToken).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return errorResponse;
    }

    @Override
    public Response<Unit> changePassword(String refreshToken, String password) {
        Response<Unit> errorResponse;
        // updateUser receives the refresh token and the new password. Its returned string becomes
        // the first AuthorizationData argument, the slot that loginWithCredentials fills with the
        // email.
        Checks.checkParameter(refreshToken, "refreshToken");
        Checks.checkParameter(password, "password");
        Response updateUserResponse = this.remoteSource.updateUser(refreshToken, password);
        if (updateUserResponse instanceof DataResponse) {
            // Signs in again with the new password. signInUser replaces the empty code, and on
            // success the profile is dropped and only Unit is returned.
            Response signInResponse = signInUser(new AuthorizationData((String) ((DataResponse) updateUserResponse).data, password, ""));
            if (signInResponse instanceof DataResponse) {
                errorResponse = new DataResponse(Unit.INSTANCE);
            } else if (signInResponse instanceof ErrorResponse) {
                errorResponse = new ErrorResponse<>(((ErrorResponse) signInResponse).error);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (updateUserResponse instanceof ErrorResponse) {
            errorResponse = new ErrorResponse<>(((ErrorResponse) updateUserResponse).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return errorResponse;
    }

    @Override
    public Response<Unit> updateProfile(String newPassword) {
        Response<Unit> errorResponse;
        // Uses getGuestToken, whereas checkPassword and fetchProfile call createGuestToken. The
        // parameter and the token go to resetPassword, and its response is returned directly.
        Response<String> guestTokenResponse = this.remoteSource.getGuestToken();
        if (guestTokenResponse instanceof DataResponse) {
            errorResponse = this.remoteSource.resetPassword(newPassword, (String) ((DataResponse) guestTokenResponse).data);
        } else if (guestTokenResponse instanceof ErrorResponse) {
            errorResponse = new ErrorResponse<>(((ErrorResponse) guestTokenResponse).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return errorResponse;
    }

    @Override
    public Response<Unit> fetchProfile() {
        // Creates a guest token and hands it to LocalStore.getProfile, returning that store's
        // response. A non-data result goes through RemoteExtensionsKt.map with the fetchProfile
        // mapper instead.
        Response<String> guestTokenResponse = this.remoteSource.createGuestToken();
        if (guestTokenResponse instanceof DataResponse) {
            return this.localStore.getProfile((String) ((DataResponse) guestTokenResponse).data);
        }

        return RemoteExtensionsKt.map(guestTokenResponse, AuthRepositoryImpl$fetchProfile$1.INSTANCE);
    }

    @Override
    public boolean isLoggedIn() {
        // Reads the session state from LocalStore only; no remote call is made.
        return this.localStore.isLoggedIn();
    }

    @Override
    public void clearLocalData() {
        this.localStore.clearData();
    }
}
