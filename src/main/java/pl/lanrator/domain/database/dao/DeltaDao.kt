/*
 * Keeps per-client delta-sync timestamps keyed by uniqueName and clientId. UserService is fetched
 * from Koin, so lookups default to the current owner's id. updateTimestamps upserts the timestamps
 * by key, and purgeSyncTimestamps deletes every stored timestamp.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.data.delta.DeltaTimestamp
import pl.lanrator.domain.user.UserService

@Dao
interface DeltaDao : KoinComponent {

    /**
     * Resolved from Koin on every access instead of once.
     */
    private val userService:  UserService get() = get()

    /**
     * When clientId is omitted, the default is read from userService.ownerId at the moment of the
     * call.
     */
    @Transaction
    @Query("SELECT * FROM DeltaTimestamp WHERE uniqueName = :uniqueName AND clientId = :clientId")
    suspend fun getTimestamp(uniqueName: String, clientId: String = userService.ownerId): DeltaTimestamp?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTimestamps(syncTimestamps: Array<DeltaTimestamp>)

    @Query("DELETE FROM Deltatimestamp")
    suspend fun purgeSyncTimestamps()
}
