/*
 * Room DAO for client budget rows keyed by basket type and owner; readers observe one row as a
 * Flow, while writers swap it through replace, which deletes and then inserts inside one
 * transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.budget.ClientBudget

@Dao
interface ClientBudgetDao {

    @Query("SELECT * FROM ClientBudget WHERE type = :basketType AND ownerId = :ownerId")
    fun getClientBudget(basketType: String, ownerId: String): Flow<ClientBudget?>

    @Query("DELETE FROM ClientBudget WHERE type = :type AND ownerId = :ownerId")
    suspend fun deleteAll(type: String, ownerId: String)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(clientBudget: ClientBudget)

    @Transaction
    suspend fun replace(clientBudget: ClientBudget) {
        // The delete runs first so no row for this type and owner is left for the aborting insert
        // to conflict with; if the insert fails, the transaction undoes the delete too.
        deleteAll(clientBudget.type, clientBudget.ownerId)
        insert(clientBudget)
    }

    /**
     * Not suspend, so it blocks the calling thread until the update finishes.
     */
    @Query("UPDATE ClientBudget SET isOverBudget = 0 WHERE type = :basketType AND ownerId = :ownerId")
    fun updateClientBudgetOverrunFlag(basketType: String, ownerId: String)
}
