/*
 * Abstracts the analytics sink: named events with a Bundle, nullable user properties by key, and a
 * user id, with property setup and teardown defaulting to no-ops.
 */
package pl.lanrator.domain.analitics.handlers.firebase

import android.os.Bundle

interface FirebaseAnaliticsWrapper {
    fun event(name: String, bundle: Bundle)
    operator fun set(key: String, value: String?)

    suspend fun configureUserProperties() {}
    fun clearUserProperties() {}
    fun setUserId(identifier: String?)
}
