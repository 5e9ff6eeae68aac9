/*
 * Stores and reads the user permission list: replaceAll clears the table and writes the new list
 * inside one transaction, and lookups go by name, either as a plain string or through a
 * KnownUserPermission's permissionName.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.koin.core.component.KoinComponent
import pl.lanrator.data.user.KnownUserPermission
import pl.lanrator.data.user.UserPermission

@Dao
interface UserPermissionsDao : KoinComponent {

    @Transaction
    suspend fun replaceAll(items: List<UserPermission>) {
        purge()
        updateAll(items)
    }

    @Query("DELETE FROM UserPermission")
    suspend fun purge()

    /**
     * With REPLACE, a row that conflicts with an existing key overwrites it instead of aborting
     * the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(items: List<UserPermission>)

    /**
     * Returns null when no row has this name; LIMIT 1 keeps the result to a single row.
     */
    @Query("SELECT * FROM UserPermission WHERE name = :name LIMIT 1")
    suspend fun getByName(name: String): UserPermission?

    @Query("SELECT * FROM UserPermission")
    suspend fun getAll(): List<UserPermission>

    suspend fun getByName(permission: KnownUserPermission): UserPermission? {
        return getByName(permission.permissionName)
    }

}
