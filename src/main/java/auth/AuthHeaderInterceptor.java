package auth;

import java.io.IOException;

import app.storage3.CommonLocalStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Add authorization header to the request
 * @property storage shared pref utility
 */
public final class AuthHeaderInterceptor implements Interceptor {

    public final CommonLocalStorage storage;

    /**
     * Inject storage
     * @param commonLocalStorage shared preference utility
     */
    public AuthHeaderInterceptor(CommonLocalStorage commonLocalStorage) {
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        storage = commonLocalStorage;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final String token = this.storage.getToken();

        // With no preset Authorization header and a blank token, the network is never reached. The
        // caller gets a local 200 whose body is "{}".
        if((chain.request().header("Authorization") == null) && StringsKt.isBlank(token)) {
            //no token available: answer locally with an empty json object
            return new Response.Builder()
                    .code(200)
                    .body(ResponseBody.create("{}", MediaType.get("application/json")))
                    .protocol(Protocol.HTTP_2)
                    .message("")
                    .request(chain.request())
                    .build();

        } else {
            //add current bearer token to requests without an authorization header
            Request.Builder newRequest = chain.request().newBuilder();
            // A request that already has an Authorization header passes on unchanged, without the
            // platform and version headers as well.
            if (chain.request().header("Authorization")==null) {
                newRequest.addHeader("Authorization", "Bearer " + token);
                newRequest.addHeader("platform", "android");
                newRequest.addHeader("version", "private_streams");
            }
            return chain.proceed(newRequest.build());
        }
    }
}
