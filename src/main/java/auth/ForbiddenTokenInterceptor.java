/*
 * Passes each request through unchanged and inspects only the response: a 403 while the stored
 * user id is -2 makes local storage signal a refresh, and the response is returned to the caller
 * either way.
 */
package auth;

import java.io.IOException;

import app.feed3.ResourceRepository;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Handle forbidden (403) responses
 * @property repository [ResourceRepository]
 */
public final class ForbiddenTokenInterceptor implements Interceptor {

    public final ResourceRepository repository;

    /**
     * Inject dependencies
     * @param commonRepository [ResourceRepository]
     */
    public ForbiddenTokenInterceptor(ResourceRepository commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        repository = commonRepository;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Response response = chain.proceed(chain.request());
        // Both conditions must hold; a 403 for any other user id produces no side effect, and the
        // request is never altered or retried here.
        if((response.code() == 403) && (this.repository.localStorage.getUserId() == -2)) {
            this.repository.localStorage.signalRefresh();
        }
        return response;
    }
}
