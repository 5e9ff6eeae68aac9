/*
 * Declares Room queries for `DashboardModule` rows; `replaceAll` clears the table and optionally
 * refills it inside one transaction, and `getDashboardItems` filters by sales channel.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.dashboard.DashboardModule
import pl.lanrator.data.offer.SalesChannelType

@Dao
interface DashboardDao {

    @Insert
    suspend fun insertAll(items: List<DashboardModule>)

    @Query("DELETE FROM DashboardModule")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(list: List<DashboardModule>?) {
        deleteAll()
        list?.let { insertAll(list) }
    }

    /**
     * Returns only the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM DashboardModule")
    suspend fun getAll(): DashboardModule?

    @Query("SELECT * FROM DashboardModule")
    fun getAllFlow(): Flow<DashboardModule?>

    @Query(
        """
            SELECT * FROM DashboardModule
            WHERE :salesChannel in salesChannels OR salesChannels is null
        """
    )
    /**
     * Rows whose `salesChannels` is NULL match every channel.
     */
    fun getDashboardItems(salesChannel: SalesChannelType): Flow<List<DashboardModule>>
}
