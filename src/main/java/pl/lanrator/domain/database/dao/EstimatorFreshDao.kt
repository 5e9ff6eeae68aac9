/*
 * Declares Room queries for the EstimatorFresh table and for the per-owner EstimatorLastOpened
 * record. The owner id comes from a UserService fetched from Koin's global context, so Koin must
 * be started before the last-opened methods run.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext
import pl.lanrator.data.estimatorFresh.EstimatorFresh
import pl.lanrator.data.estimatorFresh.EstimatorLastOpened
import pl.lanrator.domain.user.UserService

@Dao
interface EstimatorFreshDao {

    @Query("SELECT * FROM EstimatorFresh WHERE id = :id")
    suspend fun getItemById(id: Int): EstimatorFresh

    @Query("SELECT * FROM EstimatorFresh")
    suspend fun getAll(): List<EstimatorFresh>

    @Query("DELETE FROM EstimatorFresh")
    suspend fun deleteAll()

    @Insert
    suspend fun insertAll(estimatorFresh: List<EstimatorFresh>)

    /**
     * CAST makes code sort as a number. Codes 2, 9 and 10 come out as 10, 9, 2, where text order
     * would give 9, 2, 10.
     */
    @Query("SELECT * FROM EstimatorFresh ORDER BY CAST(code AS INTEGER) DESC")
    fun getSortedEstimatorByCodeDesc(): List<EstimatorFresh>

    /**
     * deleteAll and insertAll share one transaction, so a failed insert also undoes the delete.
     */
    @Transaction
    suspend fun replaceAll(estimatorFresh: List<EstimatorFresh>) {
        deleteAll()
        insertAll(estimatorFresh)
    }

    @Transaction
    suspend fun updateLastOpenedEstimator(estimatorCode: String) {
        val owner = getUserService().ownerId
        val lastOpenedEstimator = EstimatorLastOpened(owner, estimatorCode)
        updateLastOpenedEstimator(lastOpenedEstimator)
    }

    /**
     * REPLACE overwrites any row with a conflicting key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLastOpenedEstimator(estimatorLastOpened: EstimatorLastOpened)

    @Query("SELECT * FROM EstimatorLastOpened WHERE owner = :clientId")
    fun getLastSeenEstimator(clientId: String = getUserService().ownerId): Flow<EstimatorLastOpened?>

    private fun getUserService(): UserService {
        return GlobalContext.get().get<UserService>()

    }


}
