/*
 * Holds an ordered list of cache rules for OkHttp requests, re-sorted by ascending priority after
 * each add or set, and picks the rule for a request. A Cache-Control header on the request wins,
 * then the first matching rule, then a catch-all default. applyTo attaches a 25,000,000-byte disk
 * cache under the app cache folder to a client builder, along with interceptors that each get this
 * instance so they can look up rules at request time.
 */
package pl.lanrator.domain.rest.cache

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import pl.lanrator.domain.utility.ConnectivityService
import java.io.File

class RestCache(private val context: Context, cacheName: String,
                private val connectivityService: ConnectivityService) : AbstractMutableList<CacheConfig>() {
    companion object

    private var reorderGetParameters = false
    /**
     * The default has the largest possible priority, so it ranks after every explicit rule; it is
     * returned only when no rule matches.
     */
    private var defaultConfig = CacheConfig(".*", priority = Int.MAX_VALUE)
    private var cacheImpl = Cache(cacheDir(cacheName), 25000000)
    private var forceCacheWithoutInternet = true
    private val configuration = ArrayList<CacheConfig>()


    override operator fun get(index: Int): CacheConfig = configuration[index]
    /**
     * Returns the element that was replaced; the sort runs afterwards, so the new element may end
     * up at a different index.
     */
    override operator fun set(index: Int, element: CacheConfig): CacheConfig = configuration.set(index, element).apply { if (configuration.size > 1) configuration.sortBy(CacheConfig::priority) }
    override fun add(index: Int, element: CacheConfig) {
        configuration.add(index, element)
        if (configuration.size > 1) {
            configuration.sortBy(CacheConfig::priority)
        }
    }

    override val size get() = configuration.size
    override fun removeAt(index: Int): CacheConfig = configuration.removeAt(index)

    operator fun get(request: Request): CacheConfig {
        return request.header("Cache-Control")?.let {
            CacheConfig(".*", it)
        } ?: run {
            // The list is sorted, so the first match is the rule with the lowest priority value.
            configuration.firstOrNull { it.test(request) } ?: defaultConfig
        }
    }

    fun applyTo(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.cache(cacheImpl)

        if (forceCacheWithoutInternet)
            builder.addInterceptor(ForceCacheWithoutInternetInterceptor(this))
        if (reorderGetParameters)
            builder.addInterceptor(ReorderGetParametersInterceptor(this))
        builder.addInterceptor(ApplyCacheConfigInterceptor(this))
        // Registering the same interceptor type as both an application and a network interceptor
        // lets it act on the request and on the network call.
        builder.addNetworkInterceptor(ApplyCacheConfigInterceptor(this))
        return builder
    }

    // Misc public functions
    fun cacheDir(folder: String): File {
        return File(context.cacheDir, folder).apply { mkdirs() }
    }

    fun evictAll() {
        cacheImpl.evictAll()
    }

    val hasInternet: Boolean
        get() {
            return this.connectivityService.isOnline().value
        }
}
