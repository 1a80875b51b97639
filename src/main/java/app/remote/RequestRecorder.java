package app.remote;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RequestRecorder {
    /**
     * Prepares the builder before build(): registers the converter factory, attaches the client
     * and starts the base-URL text. The returned builder holds only the base string.
     */
    public static final StringBuilder recordRequest(List EnumModelKt_EnumModel, GsonConverterFactory localDateFormat, Retrofit.Builder retrofitBuilder, OkHttpClient navResult, String containerModelKt_IssueIdModel) {
        // Must be added before build(). Factories added after build() are not seen by the built
        // Retrofit.
        EnumModelKt_EnumModel.add(localDateFormat);
        retrofitBuilder.client(navResult);
        StringBuilder append = new StringBuilder().append(containerModelKt_IssueIdModel);
        return append;
    }
}
