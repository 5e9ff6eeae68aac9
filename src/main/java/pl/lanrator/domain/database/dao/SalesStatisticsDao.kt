/*
 * Declares Room operations for the SaleStatisticsResponse table. replaceAll clears the table and
 * then inserts one response, inside one transaction, so both steps commit or roll back together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.dashboard.SaleStatisticsResponse

@Dao
interface SalesStatisticsDao {

    @Query("SELECT * FROM SaleStatisticsResponse")
    suspend fun getAll() : List<SaleStatisticsResponse>

    /**
     * REPLACE overwrites a row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(lists: SaleStatisticsResponse)

    @Query("DELETE FROM SaleStatisticsResponse")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(saleStatistic: SaleStatisticsResponse) {
        deleteAll()
        insertAll(saleStatistic)
    }

}
