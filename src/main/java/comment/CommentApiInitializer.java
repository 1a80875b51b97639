/*
 * Builds the CommentApi implementation when invoked. It takes an OkHttp client from NetworkModule,
 * a Gson instance with one extra type adapter factory registered, and a Retrofit instance rooted
 * at the default base URL plus /v1/. CommentRemoteSource passes INSTANCE to LazyFactory.lazy and
 * reads the result through getApi.
 */
package comment;

import app.member.NetworkModule;
import app.member.UrlsHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CommentApiInitializer extends Lambda<CommentApi> implements Function0<CommentApi> {

    public static final CommentApiInitializer INSTANCE = new CommentApiInitializer();

    public CommentApiInitializer() {
        super(0);
    }

    @Override
    public CommentApi invoke() {
        OkHttpClient.Builder buildHttpClient = NetworkModule.INSTANCE.buildHttpClient();
        OkHttpClient client = buildHttpClient.build();
        String baseUrl = UrlsHolder.defaultBpeUrl;
        Gson gsonObject = new GsonBuilder()
                .registerTypeAdapterFactory(new RetrofitInitializer$initApi$gsonObject$1())
                .create();
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gsonObject))
                .client(client)
                .baseUrl(baseUrl + '/' + "v1" + '/')
                .build()
                .create(CommentApi.class);
    }
}
