/*
 * Room DAO for cached cutoff hours, with one-shot and Flow reads, a lookup by assortmentId and a
 * full table replacement.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.dashboard.CutoffHour

@Dao
interface CutoffHourDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<CutoffHour>)

    @Query("SELECT * FROM CutoffHour")
    suspend fun getAll(): List<CutoffHour>

    @Query("SELECT * FROM CutoffHour")
    fun getAllFlow(): Flow<List<CutoffHour>>

    @Query("SELECT * FROM CutoffHour WHERE assortmentId = :assortmentId")
    suspend fun getById(assortmentId: Int): CutoffHour?

    @Query("DELETE FROM CutoffHour")
    suspend fun deleteAll()

    /**
     * The delete and the insert commit together; a null list leaves the table empty.
     */
    @Transaction
    suspend fun replaceAll(list: List<CutoffHour>?){
        deleteAll()
        list?.let {
            insertAll(list)
        }
    }
}
