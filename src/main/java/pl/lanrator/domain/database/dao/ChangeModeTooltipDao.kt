/*
 * Reads, upserts and clears ChangeModeTooltip rows. get returns null when no row has the given
 * userId.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import pl.lanrator.data.mode.ChangeModeTooltipEntity

@Dao
interface ChangeModeTooltipDao {

    @Query("SELECT * FROM ChangeModeTooltip WHERE userId = :userId")
    suspend fun get(userId: String): ChangeModeTooltipEntity?

    @Upsert
    suspend fun upsert(item: ChangeModeTooltipEntity)

    @Query("DELETE FROM ChangeModeTooltip")
    suspend fun deleteAll()
}
