/*
 * Retries a request that came back 401 with a fresh bearer token. A 401 with no usable
 * Authorization header or stored token clears the session. Otherwise, under a lock on this
 * instance, it either reuses a token another caller already stored or trades the stored refresh
 * token for new tokens and saves both. The rebuilt request is sent once; if the refresh fails, the
 * session is cleared and the original 401 is returned.
 */
package auth;

import java.io.IOException;

import app.feed3.DataResponse;

import app.member.PaymentManager;
import app.member.RemoteExtensionsKt;
import app.member.UserApi;
import app.member.UserInfoMapper;

import app.model.TokenData;

import app.storage3.CommonLocalStorage;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * [Interceptor] to refresh token when it expires
 * @property sharedPrefStorage [CommonLocalStorage]
 * @property remoteStorage [PaymentManager]
 */
public final class TokenRefreshInterceptor implements Interceptor {

    public final CommonLocalStorage sharedPrefStorage;
    public final PaymentManager remoteStorage;

    /**
     * Inject dependencies
     * @param sharedPrefStorage [CommonLocalStorage]
     * @param remoteStorage [PaymentManager]
     */
    public TokenRefreshInterceptor(CommonLocalStorage sharedPrefStorage, PaymentManager remoteStorage) {
        Intrinsics.checkNotNullParameter(sharedPrefStorage, "sharedPrefStorage");
        Intrinsics.checkNotNullParameter(remoteStorage, "remoteStorage");

        this.sharedPrefStorage = sharedPrefStorage;
        this.remoteStorage = remoteStorage;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Response response = chain.proceed(chain.request());
        if(response.code() == 401) {
            //token invalid
            String oldToken = this.sharedPrefStorage.getToken();
            // A missing or empty Authorization header on the sent request, or an empty stored
            // token, leaves nothing to refresh, so the session is cleared and the 401 passes
            // through.
            if((response.request().header("Authorization") == null) || Intrinsics.areEqual(response.request().header("Authorization"), "") || Intrinsics.areEqual(oldToken, "")) {
                //nothing to refresh, clear session
                this.sharedPrefStorage.clearSession();
            } else {
                Request reAuthResponse;
                // Locking serialises concurrent 401s so only one refresh call runs; threads that
                // waited read the token again instead of using the one read before the lock.
                synchronized(this){
                    //attach new token
                    String newToken = this.sharedPrefStorage.getToken();
                    // Example: the request sent "Bearer abc" but storage now holds "def", so
                    // another caller already refreshed it and the request is simply rebuilt with
                    // "def". Only a match means the failing token is still current and needs a
                    // refresh.
                    if(!Intrinsics.areEqual(response.request().header("Authorization"), "Bearer " + newToken)) {
                        reAuthResponse = this.withBearerToken(response.request(), newToken);
                    } else {
                        //refresh token and retry
                        String refreshToken = this.sharedPrefStorage.getRefreshToken();
                        // This call runs synchronously while the lock is held; any result other
                        // than DataResponse counts as a failed refresh.
                        final app.feed3.Response<TokenData> tokenData = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(((UserApi) this.remoteStorage.userApi.getValue()).createToken(new RefreshTokenRequest(refreshToken))), UserInfoMapper.INSTANCE);
                        if(tokenData instanceof DataResponse) {
                            this.sharedPrefStorage.saveToken(((TokenData)((DataResponse)tokenData).data).token);
                            this.sharedPrefStorage.saveRefreshToken(((TokenData)((DataResponse)tokenData).data).refreshToken);
                            response.close();
                            reAuthResponse = this.withBearerToken(response.request(), ((TokenData)((DataResponse)tokenData).data).token);
                        } else {
                            //clear session data locally
                            this.sharedPrefStorage.clearSession();
                            reAuthResponse = null;
                        }
                    }
                }
                // Null means the refresh failed, so the 401 response is returned as it is.
                if(reAuthResponse != null) {
                    response.close();
                    return chain.proceed(reAuthResponse);
                }
            }
        }
        return response;
    }

    /**
     * Add bearer auth token
     * @param request [Request]
     * @param token Token
     * @return [Request]
     */
    public final Request withBearerToken(Request request, String token) {
        // header() replaces any existing Authorization value rather than adding a second one.
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }
}
