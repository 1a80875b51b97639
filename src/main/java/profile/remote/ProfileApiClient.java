/*
 * Builds Retrofit clients for ProfileService and offers a few profile calls on top of them. getApi
 * returns one lazily built instance whose base is UrlsHolder.defaultSsoUrl plus v1, with Gson
 * writing nulls and using a registered type adapter factory. createApi builds a fresh instance
 * against UrlsHolder.defaultBpeUrl plus v1 on every call, with a custom adapter for
 * AvatarUpdateRequest. fetchProfile and fetchUserProfile$default use createApi, pass the call to
 * executeRequest, and map the DataResponse to UserData. buildBlogUrl only builds a string and
 * makes no request.
 */
package profile.remote;

import app.alralio.AvatarUpdateRequest;
import app.feed3.Response;
import app.member.MemberMappersKt;
import app.member.NetworkModule;
import app.member.RemoteExtensionsKt;
import app.member.UrlsHolder;
import app.profile.model2.UserProfileResponse;
import com.google.gson.Gson;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;
import com.torvevo.show4me.profile.sdk.remote.data.EmptyAvatarUpdateRequestTypeAdapter;
import api.response.DataResponse;
import app.remote.UrlBuilder;
import app.remote.RequestRecorder;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class ProfileApiClient {
    public final AvatarExclusionStrategy avatarExclusion;
    /**
     * Holds the defaultSsoUrl-based ProfileService. ApiFactory builds it on the first getApi call,
     * and the same instance is returned after that. Kotlin's default lazy mode lets only one
     * thread run the factory.
     */
    public final kotlin.Lazy api$delegate;

    /**
     * Maps the getProfile DataResponse to UserData via toUserData. fetchProfile uses it.
     */
    public static final class ProfileMapper extends Lambda implements ep.l_2 {
        public static final ProfileMapper INSTANCE = new ProfileMapper();

        public ProfileMapper() {
            super(1);
        }

        @Override
        public Object d(Object o) {
            DataResponse it = (DataResponse) o;
            Intrinsics.checkNotNullParameter(it, "it");
            return MemberMappersKt.toUserData((UserProfileResponse) it.getData());
        }
    }

    /**
     * Zero-argument factory handed to lazy. f() builds an OkHttpClient, a Gson and a Retrofit
     * instance bound to defaultSsoUrl with v1 appended.
     */
    public static final class ApiFactory extends Lambda implements ep.a_2 {
        public static final ApiFactory INSTANCE = new ApiFactory();

        public ApiFactory() {
            super(0);
        }

        @Override
        public Object f() {
            OkHttpClient.Builder clientBuilder = NetworkModule.INSTANCE.buildHttpClient();
            OkHttpClient client = new OkHttpClient(clientBuilder);
            UrlsHolder.Companion companion = UrlsHolder.companion;
            UrlsHolder.Companion companion2 = UrlsHolder.companion;
            String str = UrlsHolder.defaultSsoUrl;
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            RetrofitInitializer$initApi$gsonObject$1 gsonObject = new RetrofitInitializer$initApi$gsonObject$1();
            gsonBuilder.registerTypeAdapterFactory(gsonObject);
            // Gson writes null fields as explicit JSON nulls here instead of leaving them out.
            // createApi's Gson does not set this, so the two instances serialize request bodies
            // differently.
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();
            retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
            retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
            // Base URL is "<url>/v1/"
            Object build = UrlBuilder.appendPath(RequestRecorder.recordRequest(retrofitBuilder.converterFactories(), converterFactory, retrofitBuilder, client, str), '/', "v1", '/', retrofitBuilder).create(ProfileService.class);
            Intrinsics.checkNotNullExpressionValue(build, "Builder()\n                .addConverterFactory(GsonConverterFactory.create(gsonObject))\n                .client(client)\n                .baseUrl(\"$baseUrl/$versionApi/\")\n                .build()\n                .create(T::\n                class.java)");
            return (ProfileService) build;
        }
    }


    /**
     * Setup here is cheap: no HTTP client or Retrofit instance exists until getApi or createApi is
     * called.
     */
    public ProfileApiClient() {
        this.avatarExclusion = new AvatarExclusionStrategy();
        this.api$delegate = LazyKt.lazy(ApiFactory.INSTANCE);
    }

    public final ProfileService getApi() {
        return (ProfileService) this.api$delegate.getValue();
    }

    /**
     * The request goes through a newly built createApi instance, not getApi, so it is sent to the
     * defaultBpeUrl base. The resulting Response is converted with ProfileMapper.
     */
    public final Response<UserData> fetchProfile() {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(createApi().getProfile()), ProfileMapper.INSTANCE);
    }

    /**
     * Builds a new OkHttpClient, Gson and Retrofit on each call with nothing cached. Requests
     * resolve against defaultBpeUrl with v1 appended, and AvatarUpdateRequest bodies use
     * EmptyAvatarUpdateRequestTypeAdapter.
     */
    public final ProfileService createApi() {
        OkHttpClient.Builder clientBuilder = NetworkModule.INSTANCE.buildHttpClient();
        OkHttpClient client = new OkHttpClient(clientBuilder);
        UrlsHolder.Companion companion = UrlsHolder.companion;
        UrlsHolder.Companion companion2 = UrlsHolder.companion;
        String defaultBpeUrl = UrlsHolder.defaultBpeUrl;
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.registerTypeAdapter(AvatarUpdateRequest.class, new EmptyAvatarUpdateRequestTypeAdapter());
        Gson gson = gsonBuilder.create();
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        Object api = UrlBuilder.appendPath(RequestRecorder.recordRequest(retrofitBuilder.converterFactories(), converterFactory, retrofitBuilder, client, defaultBpeUrl), '/', "v1", '/', retrofitBuilder).create(ProfileService.class);
        Intrinsics.checkNotNullExpressionValue(api, "Builder()\n                .addConverterFactory(GsonConverterFactory.create(gsonObject))\n                .client(client)\n                .baseUrl(\"$baseUrl/$versionApi/\")\n                .build()\n                .create(T::\n                class.java)");
        return (ProfileService) api;
    }

    /**
     * Mask 1 keeps only the alias, mask 2 keeps only the id, and mask 3 drops both. userTypeId is
     * always null, and Retrofit omits null query values from the URL. The result maps through
     * ProfileInfoMapper.
     */
    public static Response fetchUserProfile$default(ProfileApiClient profileApiClient, Integer num, String str, int i) {
        // Each set bit of the mask replaces the matching argument with null
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(profileApiClient.createApi().getUserProfile(num, str, null)), ProfileInfoMapper.INSTANCE);
    }

    /**
     * lang is appended as given, with no URL encoding, and a null lang becomes the text null. The
     * refresh_token pair is added only for a non-null token. Example: lang en and token abc give
     * defaultMobileUrl + /blog?env=android&lang=en&refresh_token=abc.
     */
    public final String buildBlogUrl(String refreshToken, String lang) {
        StringBuilder builder = new StringBuilder();
        UrlsHolder.Companion companion = UrlsHolder.companion;
        UrlsHolder.Companion companion2 = UrlsHolder.companion;
        return builder.append(UrlsHolder.defaultMobileUrl)
                .append("/blog?env=android&lang=")
                .append(lang)
                .append(refreshToken == null ? "" : Intrinsics.stringPlus("&refresh_token=", refreshToken)).toString();
    }
}
