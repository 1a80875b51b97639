/*
 * Begins Retrofit setup: it registers the Gson converter, sets the HTTP client and returns a
 * StringBuilder seeded with the base URL, which UrlBuilder then extends.
 */
package app.remote;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RequestRecorder {
    public static final StringBuilder recordRequest(List converterFactories, GsonConverterFactory converterFactory, Retrofit.Builder retrofitBuilder, OkHttpClient client, String baseUrl) {
        // converterFactories() exposes the builder's own modifiable list, so adding to it
        // registers the converter.
        converterFactories.add(converterFactory);
        retrofitBuilder.client(client);
        StringBuilder append = new StringBuilder().append(baseUrl);
        return append;
    }
}
