package pl.lanrator.domain.rest.cache

import kotlinx.coroutines.CompletableDeferred

/**
 * Remembers the result of action per key: callers asking for the same key share one call, also
 * while it is still running. A failed call is forgotten, so the next caller tries again.
 */
class CacheAsyncResult<Key, Value>(
    private val action: suspend (Key) -> Value,
) {
    private val results = HashMap<Key, CompletableDeferred<Value>>()

    suspend fun getResult(key: Key): Value {
        var owner = false
        val deferred = synchronized(results) {
            results.getOrPut(key) { owner = true; CompletableDeferred() }
        }
        if (owner) {
            runCatching { action(key) }
                .onSuccess { deferred.complete(it) }
                .onFailure {
                    synchronized(results) { if (results[key] === deferred) results.remove(key) }
                    deferred.completeExceptionally(it)
                }
        }
        return deferred.await()
    }

    /**
     * Calls still running complete for their own callers; later callers start afresh.
     */
    fun clear() {
        synchronized(results) { results.clear() }
    }
}
