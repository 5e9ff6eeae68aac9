package pl.lanrator.domain.rest.cache

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives the response the Cache-Control of the request's config, so the HTTP cache keeps it as
 * configured.
 */
class ApplyCacheConfigInterceptor(private val cache: RestCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val config = cache[request]
        val response = chain.proceed(request)
        return config.cacheControl?.let {
            response.newBuilder().removeHeader("Pragma").header("Cache-Control", it).build()
        } ?: response
    }
}
