/*
 * Stores the delivery statistics as a single row read back with id 0. replace deletes every row
 * before inserting, because insert aborts when a row with the same id already exists.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.delivery.DeliveryStatistics

@Dao
interface DeliveryStatisticsDao {

    @Query("SELECT * FROM DeliveryStatistics WHERE id = 0")
    suspend fun get(): DeliveryStatistics?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: DeliveryStatistics)

    @Query("DELETE FROM DeliveryStatistics")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(item: DeliveryStatistics?) {
        deleteAll()
        // A null item leaves the table empty after the delete.
        val item = item
        if (item != null) {
            insert(item)
        }
    }
}
