/*
 * Keeps one settings row per hashed login and reads or changes the row of the login that
 * UserService currently reports. That login comes from Koin through getUserService, and it fills
 * the default argument of get and getFlow. update(BasketType) reads the current row, copies it
 * with the new basket type, and writes it back through the array upsert.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import pl.lanrator.data.userSettings.UserSettings
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.user.UserService

@Dao
interface UserSettingsDao : KoinComponent {

    @Upsert
    suspend fun update(userSettings: Array<UserSettings>)

    // Does nothing when no settings are stored for the current user.
    suspend fun update(basketType: BasketType) {
        val userSettings = get()?.copy(lastBasketType = basketType) ?: return

        update(arrayOf(userSettings))
    }

    @Query(
        """
        SELECT * FROM UserSettings 
        WHERE loginHashed = :loginHashed
        LIMIT 1"""
    )
    /**
     * The default is evaluated on each call, so UserService is resolved again every time; this
     * returns null when no row matches.
     */
    suspend fun get(loginHashed: String = getUserService().loginHashed): UserSettings?

    @Query(
        """
        SELECT * FROM UserSettings 
        WHERE loginHashed = :loginHashed
        LIMIT 1"""
    )
    /**
     * The login hash is fixed when getFlow is called, so the returned flow keeps following that
     * login even if UserService later reports another one.
     */
    fun getFlow(loginHashed: String = getUserService().loginHashed): Flow<UserSettings?>

    @Query("DELETE FROM UserSettings")
    suspend fun purge()

}

@OptIn(KoinInternalApi::class)
private fun KoinComponent.getUserService(): UserService {
    // A KoinScopeComponent resolves from its own scope and any other component from the root
    // scope; there is no qualifier and no parameters.
    return ((this as? KoinScopeComponent)?.scope
        ?: this.getKoin().scopeRegistry.rootScope).get<UserService>(
        UserService::class,
        null,
        null
    )
}
