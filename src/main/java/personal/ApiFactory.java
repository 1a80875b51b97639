/*
 * Builds a Retrofit implementation of PersonalListApi from an OkHttp client supplied by
 * NetworkModule, a Gson with a custom type adapter factory and null serialization, and a base URL
 * taken from UrlsHolder. Each invoke creates a fresh client and proxy. PersonalListSource wraps
 * this singleton in a lazy, so that happens once per source.
 */
package personal;

import app.member.NetworkModule;
import app.member.UrlsHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiFactory extends Lambda<PersonalListApi> implements Function0<PersonalListApi> {

    public static final ApiFactory instance = new ApiFactory();

    @Override
    public PersonalListApi invoke() {
        OkHttpClient.Builder builder = NetworkModule.INSTANCE.buildHttpClient();
        OkHttpClient client = new OkHttpClient(builder);
        UrlsHolder.Companion companion = UrlsHolder.companion;

        UrlsHolder.Companion companion2 = UrlsHolder.companion;
        String baseUrl = UrlsHolder.defaultBpeUrl;


        GsonBuilder gsonBuilder = new GsonBuilder();


        RetrofitInitializer$initApi$gsonObject$1 gsonObject = new RetrofitInitializer$initApi$gsonObject$1();
        gsonBuilder.registerTypeAdapterFactory(gsonObject);
        // serializeNulls makes Gson write null fields as JSON null in request bodies instead of
        // leaving them out.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        Object create = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(baseUrl + '/' + "v1" + '/')
                .build()
                .create(PersonalListApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "Builder()\n                .addConverterFactory(GsonConverterFactory.create(gsonObject))\n                .client(client)\n                .baseUrl(\"$baseUrl/$versionApi/\")\n                .build()\n                .create(T::\n                class.java)");
        return (PersonalListApi) create;
    }

    public ApiFactory() {
        super(0);
    }
}
