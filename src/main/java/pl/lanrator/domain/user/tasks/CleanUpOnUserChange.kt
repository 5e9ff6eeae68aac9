/*
 * Keeps local data in step with the signed-in user. On login it restores the basket from settings.
 * On logout it clears the database except whitelisted tables, resets sync version flags and resets
 * the mode tooltip flag. A change of contractor only resets that tooltip flag.
 */
package pl.lanrator.domain.user.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.lanrator.Cfg
import pl.lanrator.data.db.UserSession
import pl.lanrator.di.OnUserChangeTask
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.DbService

class CleanUpOnUserChange(val dbService: DbService, private val baskets: Baskets) : OnUserChangeTask {
    override suspend fun onLogin(session: UserSession) {
        baskets.setBasketFromSettings()
    }
    override suspend fun onLogout(session: UserSession) {
        // The database purge and flag writes run on the IO dispatcher; the tooltip flag is reset
        // afterwards on Default.
        withContext(Dispatchers.IO) {
            dbService.clearAllTablesWithWhitelist()
            Cfg.Flags.syncCurrentVersion.value = "loggedOut"
            Cfg.Flags.syncPurgeVersion = ""

        }
        withContext(Dispatchers.Default) {
            Cfg.Flags.changeModeTooltipTAlreadyShown = false
        }
    }
    override suspend fun onContractorChanged(session: UserSession) {
        Cfg.Flags.changeModeTooltipTAlreadyShown = false
    }
    /**
     * When previous is null, nothing is cleared. Only a different login string triggers the purge,
     * so a session update for the same login keeps the data.
     */
    override suspend fun onBeforeUpdated(previous: UserSession?, updated: UserSession) {
        previous?.let {
            if (updated.login != previous.login) {
                dbService.clearAllTablesWithWhitelist()
                Cfg.Flags.syncPurgeVersion = ""
            }
        }
    }
}
