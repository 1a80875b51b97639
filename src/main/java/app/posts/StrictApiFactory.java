/*
 * Zero-argument factory that builds the Retrofit PostApi returned by getStrictApi, from an OkHttp
 * client from NetworkModule, a Gson with the shared type adapter factory, and a base URL of
 * UrlsHolder.defaultBpeUrl plus "/v1/". Unlike LenientApiFactory it never calls serializeNulls.
 * PostRepository keeps INSTANCE in a lazy delegate, so the API is built on first use and then
 * reused.
 */
package app.posts;

import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.functions.Function0;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.member.NetworkModule;
import app.member.UrlsHolder;
import okhttp3.OkHttpClient;
import app.remote.RequestRecorder;
import app.remote.UrlBuilder;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;

public final class StrictApiFactory extends Lambda<PostApi> implements Function0<PostApi> {

    public static final StrictApiFactory INSTANCE = new StrictApiFactory();

    public StrictApiFactory() {
        super(0);
    }

    @Override
    public final PostApi invoke() {
        final OkHttpClient.Builder clientBuilder = NetworkModule.INSTANCE.buildHttpClient();
        // A new OkHttpClient instance is made from the configured builder each time invoke runs.
        final OkHttpClient client = new OkHttpClient(clientBuilder);
        final UrlsHolder.Companion urls = UrlsHolder.companion;
        final UrlsHolder.Companion urlsAgain = UrlsHolder.companion;
        final String baseUrl = UrlsHolder.defaultBpeUrl;
        final GsonBuilder gsonBuilder = new GsonBuilder();
        final RetrofitInitializer$initApi$gsonObject$1 adapterFactory = new RetrofitInitializer$initApi$gsonObject$1();
        gsonBuilder.registerTypeAdapterFactory(adapterFactory);
        // Built without serializeNulls, so Gson's default applies: a null field is dropped, and
        // {"a":null} would be sent as {}.
        final Gson gson = gsonBuilder.create();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        final GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);

        // Registers converter and client, sets the base URL to "<baseUrl>/v1/" and builds the API.
        final Object api = UrlBuilder.appendPath(RequestRecorder.recordRequest(retrofitBuilder.converterFactories(), converterFactory, retrofitBuilder, client, baseUrl), '/', "v1", '/', retrofitBuilder).create(PostApi.class);
        // Throws if create returned null; the string is only the message text.
        Intrinsics.checkNotNullExpressionValue(api,
                "Builder()\n                .addConverterFactory(GsonConverterFactory.create(gsonObject))\n                .client(client)\n                .baseUrl(\"$baseUrl/$versionApi/\")\n                .build()\n                .create(T::\n                class.java)");

        return (PostApi) api;
    }
}
