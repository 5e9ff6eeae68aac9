/*
 * Room DAO for basket credit limits, where replace clears the table and inserts one row inside a
 * transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.basket.BasketCreditLimits

@Dao
interface BasketCreditLimitsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: BasketCreditLimits)

    /**
     * The query has no ORDER BY, and the Flow emits null when the table is empty.
     */
    @Query("SELECT * FROM BasketCreditLimits")
    fun getLatest(): Flow<BasketCreditLimits?>

    @Query("DELETE FROM BasketCreditLimits")
    suspend fun delete()

    @Transaction
    suspend fun replace(creditLimit: BasketCreditLimits) {
        delete()
        insert(creditLimit)
    }
}
