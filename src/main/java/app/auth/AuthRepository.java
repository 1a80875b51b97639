/*
 * Declares the sign-up, sign-in, SMS code, password and profile operations and the local session
 * queries. Each network-backed call returns a Response holding either its result or an error.
 */
package app.auth;

import app.feed3.Response;
import kotlin.Unit;

import auth.model.AuthorizationData;
import auth.model.RegistrationData;

import com.torvevo.show4me.common.sdk.UserData;

public interface AuthRepository {
    Response<Boolean> checkPassword(String str);

    void clearLocalData();

    Response<Unit> fetchProfile();

    int getCacheVersion();

    boolean isLoggedIn();

    Response<UserData> loginWithCredentials(RegistrationData registrationData);

    Response<Unit> requestSmsCode(String str);

    Response<Unit> updateProfile(String str);

    Response<UserData> signInUser(AuthorizationData authorizationData);

    /**
     * AuthRepositoryImpl passes both values to updateUser, then signs in again with the new
     * password.
     */
    Response<Unit> changePassword(String token, String password);

    Response<Unit> verifySmsCode(String token);
}
