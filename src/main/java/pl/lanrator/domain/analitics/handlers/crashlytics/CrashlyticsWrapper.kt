/*
 * Abstracts crash reporting into exceptions, a user id and typed custom keys; both user-property
 * hooks default to doing nothing.
 */
package pl.lanrator.domain.analitics.handlers.crashlytics

interface CrashlyticsWrapper {
    fun exception(throwable: Throwable)
    fun setUserId(identifier: String)
    operator fun set(key: String, value: Any)
    fun clearUserProperties() {}
    suspend fun configureUserProperties() {}
}
