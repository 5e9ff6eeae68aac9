/*
 * Hooks called on user session changes; only onLogout must be implemented, the other hooks default
 * to doing nothing, and shouldRun defaults to true.
 */
package pl.lanrator.di

import pl.lanrator.data.db.UserSession

interface OnUserChangeTask {
    suspend fun onLogin(session: UserSession) {}
    suspend fun onLogout(session: UserSession)
    suspend fun onBeforeUpdated(previous: UserSession?, updated: UserSession) {}

    suspend fun onContractorChanged(session: UserSession) {}

    suspend fun shouldRun(): Boolean {
        return true
    }
}
