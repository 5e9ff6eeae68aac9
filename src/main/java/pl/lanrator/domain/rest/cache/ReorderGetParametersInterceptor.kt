package pl.lanrator.domain.rest.cache

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sorts the query parameters of GET requests by name, so equal queries share one cache entry.
 */
class ReorderGetParametersInterceptor(private val cache: RestCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET" || request.url.querySize < 2) return chain.proceed(request)
        val url = request.url
        val sorted = (0 until url.querySize)
            .map { url.queryParameterName(it) to url.queryParameterValue(it) }
            .sortedBy { it.first }
        val builder = url.newBuilder().query(null)
        sorted.forEach { (name, value) -> builder.addQueryParameter(name, value) }
        return chain.proceed(request.newBuilder().url(builder.build()).build())
    }
}
