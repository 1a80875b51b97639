/*
 * Builds OkHttp client builders for the app's HTTP APIs. createBaseClientBuilder sets up the
 * dispatcher, timeouts, retry and the language interceptor. buildHttpClient starts from that
 * builder and adds auth header, token refresh and guest-forbidden interceptors, in that order.
 * Every interceptor is fetched from the Koin root scope by its class and a string qualifier, so
 * each must be registered there before either method runs. Both methods return an unbuilt builder,
 * which callers finish themselves.
 */
package app.member;

import auth.AuthHeaderInterceptor;
import auth.ForbiddenTokenInterceptor;
import auth.LanguageInterceptor;
import auth.TokenRefreshInterceptor;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.StringQualifier;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.TimeUnit;

public final class NetworkModule implements KoinComponent {

	/**
	 * The shared singleton, created in the static initializer; PaymentManager's API factories call
	 * createBaseClientBuilder on it.
	 */
	public static final NetworkModule INSTANCE;

	static {
		NetworkModule networkModule = new NetworkModule();
		INSTANCE = networkModule;
	}

	public final OkHttpClient.Builder createBaseClientBuilder() {
		// A new dispatcher on each call, so the request limit applies to each client separately,
		// not across all clients.
		Dispatcher dispatcher = new Dispatcher();

		synchronized (dispatcher) {

			// At most one request runs at a time on a client built from this builder; further
			// calls queue until it finishes.
			dispatcher.setMaxRequests(1);
		}

		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		TimeUnit unit = TimeUnit.MILLISECONDS;

		Intrinsics.checkNotNullParameter(unit, "unit");
		// 70000 ms is 70 seconds for connect and read; the write timeout below is 360000 ms, six
		// minutes.
		builder.connectTimeout(70000L, unit);

		Intrinsics.checkNotNullParameter(unit, "unit");
		builder.readTimeout(70000L, unit);

		Intrinsics.checkNotNullParameter(unit, "unit");
		builder.writeTimeout(360000L, unit);

		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		builder.dispatcher(dispatcher);
		builder.retryOnConnectionFailure(true);

		Intrinsics.checkParameterIsNotNull("language_interceptor", "name");
		StringQualifier textValue = new StringQualifier("language_interceptor");
		// Added first, so the language interceptor runs before every interceptor added later,
		// including those from buildHttpClient.
		builder.addInterceptor((Interceptor) getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(LanguageInterceptor.class), textValue, null));

		if (!Intrinsics.areEqual("release", "release")) {
			HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
			HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;

			Intrinsics.checkNotNullParameter(level, "<set-?>");
			loggingInterceptor.setLevel(level);
			builder.addInterceptor(loggingInterceptor);
		}
		return builder;
	}

	/**
	 * OkHttp runs application interceptors in the order they are added: language, then auth
	 * header, then token refresh, then guest-forbidden.
	 */
	public final OkHttpClient.Builder buildHttpClient() {
		OkHttpClient.Builder builder = createBaseClientBuilder();

		Intrinsics.checkParameterIsNotNull("auth_interceptor", "name");
		StringQualifier textValue = new StringQualifier("auth_interceptor");
		builder.addInterceptor((Interceptor) getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class), textValue, null));

		Intrinsics.checkParameterIsNotNull("authenticator", "name");
		StringQualifier textValue1 = new StringQualifier("authenticator");
		// The "authenticator" qualifier is registered as an ordinary interceptor here, not through
		// OkHttp's authenticator hook.
		builder.addInterceptor((Interceptor) getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), textValue1, null));
		Intrinsics.checkParameterIsNotNull("guest_user_action_forbidden_interceptor", "name");
		StringQualifier textValue3 = new StringQualifier("guest_user_action_forbidden_interceptor");
		builder.addInterceptor((Interceptor) getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(ForbiddenTokenInterceptor.class), textValue3, null));
		return builder;
	}

	@Override
	public Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}

}
