package pl.lanrator.domain.rest.cache

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without internet a request is answered from the cache only (504 when nothing is cached).
 */
class ForceCacheWithoutInternetInterceptor(private val cache: RestCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (cache.hasInternet) return chain.proceed(request)
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
