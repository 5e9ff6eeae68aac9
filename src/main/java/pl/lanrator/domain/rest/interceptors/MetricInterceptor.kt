/*
 * Optionally times each request and keeps its latest outcome per Request object in a 100-entry LRU
 * cache. Nothing is recorded until setMonitor(true). The metrics property returns a snapshot list,
 * and clear empties the cache.
 */
package pl.lanrator.domain.rest.interceptors

import android.util.LruCache

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import pl.lanrator.ui.base.now

class MetricInterceptor : Interceptor {
    private var monitor: Boolean = false

    fun clear() {
        _metrics.evictAll()
    }

    val metrics: List<RequestMetrics>
        get() {
            return _metrics
                .snapshot()
                .map { it.value }
        }

    /**
     * Each entry weighs 1, so at most 100 requests are kept. Because create is overridden, get
     * never returns null here and gives a RequestMetrics with -1 times for a new key.
     */
    private val _metrics = object : LruCache<Request, RequestMetrics>(100) {
        override fun create(key: Request): RequestMetrics {
            return RequestMetrics(key)
        }

        override fun entryRemoved(evicted: Boolean, key: Request, oldValue: RequestMetrics, newValue: RequestMetrics?) {}

        override fun sizeOf(key: Request, value: RequestMetrics): Int {
            return 1
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        if (!monitor) {
            return@run proceed(request())
        } else process(request(), chain)
    }

    private fun process(request: Request, chain: Interceptor.Chain): Response {
        val startedAt = now()
        _metrics.put(
            request, _metrics.get(request).copy(
            request = request,
            startedAt = startedAt
        ))

        // A thrown error is kept so it can be stored as a failed result before getOrThrow rethrows
        // it.
        val response =
            runCatching { chain.proceed(request) }

        val endedAt = now()
        // Example: startedAt 1000 and endedAt 1250 store duration 250.
        _metrics.put(request, _metrics.get(request).copy(
            endedAt = endedAt,
            duration = endedAt - startedAt,
            result = response.map { it.code }))

        return response.getOrThrow()
    }

    fun setMonitor(monitor: Boolean) {
        this.monitor = monitor
    }

    data class RequestMetrics(
        val request: Request,
        val startedAt: Long = -1,
        val endedAt: Long = -1,
        val duration: Long = -1,
        val result: Result<Int>? = null
    )
}
