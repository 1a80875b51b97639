/*
 * Creates the notifications Retrofit client on the first read of api and returns that same
 * instance on every later read.
 */
package model

import app.member.NetworkModule
import app.member.UrlsHolder
import app.notification.model.NotificationsApi
import com.google.gson.GsonBuilder
import com.torvevo.show4me.common.sdk.remote.`RetrofitInitializer$initApi$gsonObject$1` as RetrofitInitializerGsonObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the notifications API. It is built on first request, so creating the provider needs no
 * network.
 */
class LocalStoreProvider {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads build only one client.
     */
    val api: NotificationsApi by lazy {
        // The Gson instance writes null fields explicitly and adds the app's type adapter factory.
        val gsonObject = GsonBuilder()
            .registerTypeAdapterFactory(RetrofitInitializerGsonObject())
            .serializeNulls()
            .create()
        // The base URL is the default address with /v1/ appended, and the HTTP client comes from
        // the network module.
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonObject))
            .client(NetworkModule.INSTANCE.buildHttpClient().build())
            .baseUrl("${UrlsHolder.defaultBpeUrl}/v1/")
            .build()
            .create(NotificationsApi::class.java)
    }
}
