/*
 * Builds the ClubApi implementation on each invoke. It uses an OkHttp client from NetworkModule, a
 * Gson instance with a custom type adapter factory that also writes nulls, and a Retrofit instance
 * at the default base URL. ApiProvider wraps INSTANCE in a Lazy, so this runs once, on first use.
 */
package app.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;

import app.member.NetworkModule;
import app.member.UrlsHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final ClubApi invoke() {
        OkHttpClient.Builder clientBuilder = NetworkModule.INSTANCE.buildHttpClient();
        // The client is created from the builder that NetworkModule returns, so the settings on
        // that builder apply to every ClubApi call.
        OkHttpClient client = new OkHttpClient(clientBuilder);
        String baseUrl = UrlsHolder.defaultBpeUrl;
        GsonBuilder gsonBuilder = new GsonBuilder();
        RetrofitInitializer$initApi$gsonObject$1 typeAdapterFactory = new RetrofitInitializer$initApi$gsonObject$1();
        gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
        // serializeNulls makes Gson write null fields as JSON null instead of omitting them, which
        // affects the request bodies ClubApi sends.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        // The converter and client must be set here, before UrlBuilder, because UrlBuilder calls
        // build.
        StringBuilder url = RequestRecorder.recordRequest(retrofitBuilder.converterFactories(), converterFactory, retrofitBuilder, client, baseUrl);
        // Base URL becomes "<baseUrl>/v1/"
        Retrofit append = UrlBuilder.appendPath(url, '/', "v1", '/', retrofitBuilder);
        Object b = append.create(ClubApi.class);
        return (ClubApi) b;
    }
}
