package auth;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;
import state.ProfileState;

/**
 * Adds the app language to every request, so the backend answers in the language the user picked.
 * @property languageProvider current app language (its title)
 */
public final class LanguageInterceptor implements Interceptor {

    public final ProfileState languageProvider;

    public LanguageInterceptor(ProfileState languageProvider) {
        Intrinsics.checkNotNullParameter(languageProvider, "languageProvider");
        this.languageProvider = languageProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.proceed(chain.request().newBuilder()
                .header("Accept-Language", languageProvider.getTitle())
                .build());
    }
}
