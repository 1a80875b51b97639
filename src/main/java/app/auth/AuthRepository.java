package app.auth;

import app.feed3.Response;
import app.lang.Empty;

import auth.model.AuthorizationData;
import auth.model.RegistrationData;

import com.torvevo.show4me.common.sdk.UserData;

/**
 * Account operations. Remote calls return a Response carrying either data or an error, so callers
 * must check both cases.
 */
public interface AuthRepository {
    Response<Boolean> checkPassword(String str);

    void clearLocalData();

    Response<Empty> fetchProfile();

    int getCacheVersion();

    boolean isLoggedIn();

    Response<UserData> loginWithCredentials(RegistrationData registrationData);

    Response<Empty> requestSmsCode(String str);

    Response<Empty> updateProfile(String str);

    Response<UserData> signInUser(AuthorizationData authorizationData);

    Response<Empty> changePassword(String token, String password);

    Response<Empty> verifySmsCode(String token);
}
