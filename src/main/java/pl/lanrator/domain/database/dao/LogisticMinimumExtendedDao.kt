package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended

/**
 * Room DAO for LogisticMinimumExtended rows keyed by assortmentId. getById returns null when
 * nothing matches.
 */
@Dao
interface LogisticMinimumExtendedDao {

    /**
     * Retrieves logisticMinimumExended with a specific assortmentId from the local database.
     *
     * @param assortmentId The unique identifier of the assortment to be retrieved.
     * @return The logisticMinimumExended associated with the provided assortmentId.
     */
    @Query("SELECT * FROM LogisticMinimumExtended WHERE assortmentId = :assortmentId")
    suspend fun getById(assortmentId: Long): LogisticMinimumExtended?

    /**
     * Retrieves all logisticMinimumExended.
     *
     * @return The list of logisticMinimumExended .
     */
    @Query("SELECT * FROM LogisticMinimumExtended")
    suspend fun getAll(): List<LogisticMinimumExtended>

    /**
     * Retrieves all logisticMinimumExended as a Flow.
     *
     * @return The list of logisticMinimumExended .
     */
    @Query("SELECT * FROM LogisticMinimumExtended")
    fun getAllAsFlow(): Flow<List<LogisticMinimumExtended>>

    /**
     * Inserts a list of logisticMinimumExended objects into the local database.
     * If a conflict occurs, the new items will replace the old ones.
     *
     * @param items The list of logisticMinimumExended to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LogisticMinimumExtended>)

    /**
     * Deletes all logisticMinimumExended from the local database.
     */
    @Query("DELETE FROM LogisticMinimumExtended")
    suspend fun deleteAll()

    /**
     * Delete and insert share one transaction: a Flow from getAllAsFlow emits the new list rather
     * than an empty one in between, and a failure keeps the previous rows.
     */
    @Transaction
    suspend fun replaceAll(items: List<LogisticMinimumExtended>) {
        // Clearing first removes assortments absent from items, which REPLACE on insert would not.
        deleteAll()
        insertAll(items)
    }

}
