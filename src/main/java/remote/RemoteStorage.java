/*
 * Holds the content-type mapper it is given and a lazily built Retrofit client for the
 * report-abuse endpoints. The first read of api.getValue() runs the initializer, which builds a
 * Gson with the shared type adapter factory and null serialization, the client from NetworkModule
 * and the base URL defaultBpeUrl + "/v1/". Later reads return that same instance.
 */
package remote;

import api.ApiClient;
import app.member.NetworkModule;
import app.member.UrlsHolder;
import com.google.gson.GsonBuilder;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import reportremote.ReportAbuseApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Remote source of report abuse: the lazily built ReportAbuseApi and the content-type mapper.
 */
public final class RemoteStorage {
    public final ApiClient contentTypeMapper;

    /**
     * The client is built on first use, against "<bpe url>/v1/".
     */
    public final Lazy<ReportAbuseApi> api = LazyKt.lazy(new Function0<ReportAbuseApi>() {
        // Runs at most once per RemoteStorage under lazy's default synchronized mode. If it
        // throws, the next read tries again.
        @Override
        public ReportAbuseApi invoke() {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new RetrofitInitializer$initApi$gsonObject$1());
            // Null fields are written as JSON null, not dropped, so a ReportAbuseRequest without a
            // comment sends "comment": null.
            gsonBuilder.serializeNulls();
            // With this base URL, "abuse/reasons" resolves to defaultBpeUrl + "/v1/abuse/reasons".
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                    .client(NetworkModule.INSTANCE.buildHttpClient().build())
                    .baseUrl(UrlsHolder.defaultBpeUrl + '/' + "v1" + '/')
                    .build()
                    .create(ReportAbuseApi.class);
        }
    });

    public RemoteStorage(ApiClient contentTypeMapper) {
        // Throws when contentTypeMapper is null, before the field is set.
        Intrinsics.checkNotNullParameter(contentTypeMapper, "contentTypeMapper");
        this.contentTypeMapper = contentTypeMapper;
    }
}
