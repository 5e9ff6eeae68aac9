/*
 * Builds the HTTP stack behind the REST API: an OkHttp client with timeouts and a chain of
 * interceptors, a Retrofit instance on top of it with the custom call adapter and a Gson
 * converter, and the RestApi proxy created from them. Every layer is lazy, so nothing is built
 * until restApi is first read, which then pulls in retrofit and okHttp in turn.
 */
package com.fendedex.fenix.v2.domain.rest

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.rest.adapters.FenixResponseAdapterFactory
import com.fendedex.fenix.v2.domain.rest.adapters.SsoUserStatusAdapter
import com.fendedex.fenix.v2.domain.rest.adapters.UserStatusAdapter
import com.fendedex.fenix.v2.domain.rest.interceptors.FenixIdentifierInterceptor
import com.fendedex.fenix.v2.domain.rest.interceptors.FenixLibInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import pl.lanrator.domain.rest.interceptors.ServerOverrideInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal open class FenixRestClient {

    /**
     * Interceptors run in the order they are added, so ServerOverrideInterceptor sees each request
     * after the library, identifier and version headers are set; failed connections are not
     * retried.
     */
    private val okHttp by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 30, TimeUnit.SECONDS))
            .retryOnConnectionFailure(false)
            .addInterceptor(FenixLibInterceptor)
            .addInterceptor(FenixIdentifierInterceptor)
            // Adds the app version and OS headers to every request.
            .addInterceptor(object : Interceptor {
                // addHeader appends rather than replaces, and the config is read on each request,
                // so the header values follow the current config.
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.proceed(chain.request().newBuilder()
                        .addHeader("appversion", Fenix.config.appVersionName)
                        .addHeader("system", Fenix.config.osSystem).build())
                }
            })
            .addInterceptor(ServerOverrideInterceptor)
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Fenix.config.baseLoginUrl)
            .client(okHttp)
            .addCallAdapterFactory(FenixResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * okHttp.newBuilder() gives a separate client that still shares its connection pool and
     * dispatcher with okHttp.
     */
    val restApi: RestApi by lazy {
        retrofit
            .newBuilder()
            .client(okHttp.newBuilder().build())
            .build()
            .create(RestApi::class.java)
    }

    companion object {
        /**
         * One Gson is shared by every instance and passed to the converter factory in retrofit.
         */
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(SsoUserStatusAdapter::class.java, SsoUserStatusAdapter())
            .registerTypeAdapter(UserStatusAdapter::class.java, UserStatusAdapter())
            .create()
    }
}
