/*
 * Resolves a cache key by invoking its own request method.
 */
package pl.lanrator.domain.filters

internal class ItemCustomCacheRequest {
    suspend operator fun invoke(it: Filters.CacheAsyncItemKey): Any?
        = it.makeRequest()
}
