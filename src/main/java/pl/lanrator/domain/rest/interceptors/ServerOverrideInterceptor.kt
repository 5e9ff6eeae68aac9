package pl.lanrator.domain.rest.interceptors

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * With the JVM property lanrator.server set (e.g. http://127.0.0.1:8080), every request goes to
 * that server instead of the preset's, keeping its path and query, with the host it was meant for
 * in the X-Original-Host header. Unset, requests pass unchanged. Added last, so the interceptors
 * before it still see the preset's addresses.
 */
object ServerOverrideInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty("lanrator.server")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder()
            .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
            .header("X-Original-Host", request.url.host)
            .build())
    }
}
