/*
 * Room access to analytics interactions grouped into batches by batchId. Rows with the empty
 * batchId are unassigned. updateBatchIds tags up to limit of them with a batch id, getBatch reads
 * a batch back, deleteBatch drops it, and clearBatchIds returns every row to unassigned.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import pl.lanrator.data.interactions.AnaliticsInteraction

@Dao
interface InteractionsDao {
    @Insert
    suspend fun insert(interaction: AnaliticsInteraction)

    @Query("DELETE FROM analytics_interactions WHERE batchId = :batchId")
    suspend fun deleteBatch(batchId: String)

    /**
     * Example: with 120 unassigned rows and limit 50, only 50 rows receive batchId and 70 stay
     * empty.
     */
    @Query("UPDATE analytics_interactions SET batchId = :batchId WHERE batchId = :fromBatchId LIMIT :limit")
    suspend fun updateBatchIds(
        batchId: String,
        limit: Int,
        fromBatchId: String = "",
    )

    @Query("SELECT * FROM analytics_interactions WHERE batchId = :batchId")
    suspend fun getBatch(batchId: String): List<AnaliticsInteraction>

    @Query("UPDATE analytics_interactions SET batchId = :resetTo WHERE batchId != :resetTo")
    suspend fun clearBatchIds(resetTo: String = EMPTY)

    companion object {
        const val EMPTY = ""
    }
}
