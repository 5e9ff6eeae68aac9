package pl.lanrator.domain.rest.cache

import okhttp3.Request

/**
 * A Cache-Control value for the requests whose URL matches pattern; a null cacheControl leaves the
 * server's own headers. RestCache keeps its configs ordered by priority, lowest first.
 */
data class CacheConfig(
    val pattern: String,
    val cacheControl: String? = null,
    val priority: Int = 0,
) {
    private val regex by lazy { Regex(pattern) }

    fun test(request: Request): Boolean = regex.matches(request.url.toString())
}
