/*
 * OkHttp interceptor that adds the app and device identifiers from FenixIdentifiers to every
 * request as headers, both read synchronously, before sending it down the chain.
 */
package com.fendedex.fenix.v2.domain.rest.interceptors

import com.fendedex.fenix.v2.domain.ids.FenixIdentifiers
import okhttp3.Interceptor
import okhttp3.Response

internal object FenixIdentifierInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return FenixIdentifiers.run {
            // header() replaces any APPID or DEVICEID value already set on the request.
            val request = chain
                .request()
                .newBuilder()
                .header("APPID", appIdSync())
                .header("DEVICEID", deviceIdSync())
                .build()

            chain.proceed(request)
        }
    }
}
