/*
 * Builds a ResultMapper from supplied lambdas: isSupported requires a listed format and a passing
 * supports check, and map turns a ScanResult into T through an LRU cache.
 */
package com.fendedex.scanner.core.converters

import androidx.collection.LruCache
import com.fendedex.scanner.core.ResultMapper
import com.fendedex.scanner.core.ScanFormat
import com.fendedex.scanner.core.ScanResult

open class DefaultResultMapper<T : Any>(
    private val formats: List<ScanFormat>,
    private val supports: suspend (ScanResult) -> Boolean,
    private val mapToResultOrNull: suspend (ScanResult) -> T?,
    private val cacheResults: Boolean,
    private val cacheKey: (ScanResult) -> String,
) : ResultMapper<T> {

    private val cache = LruCache<String, T>(if (cacheResults) 1 else 20)

    override fun formats() = formats

    override suspend fun isSupported(source: ScanResult) =
        source.format in formats && supports(source)

    /**
     * Cached values are read only when cacheResults is set. A miss runs the mapper, and only a
     * non-null result is stored under the key.
     */
    override suspend fun map(source: ScanResult): T? {
        val key = cacheKey(source)
        return (if (cacheResults) {
            cache[key]
        } else null) ?: mapToResultOrNull(source)?.also { cache.put(key, it) }
    }

}
