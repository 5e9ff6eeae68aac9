/*
 * Room DAO for DashboardLeaflet rows. It reads leaflets by sales-channel visibility flags and a
 * date window, by id, or as a Flow, and replaces the whole table inside a transaction. The now
 * arguments are compared with dateFrom and dateTo, and their defaults are computed when each call
 * is made.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.dashboard.DashboardLeaflet
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.base.toEpochSecondsUtc

@Dao
interface DashboardTallerioDao {

    /**
     * The now parameter is not used by the query, so only the hall flag filters and no date check
     * is applied.
     */
    @Query("SELECT * FROM DashboardLeaflet WHERE visibleInSalesChannelHall = 1")
    suspend fun get(now: Long = nowUtcEpoch() /* TODO: do we need a timestamp here? */): List<DashboardLeaflet>

    @Query(
        """SELECT * FROM DashboardLeaflet
        WHERE CASE 
            WHEN :salesChannelType = 'HALL' THEN visibleInSalesChannelHall = 1
            WHEN :salesChannelType = 'DELIVERY' THEN visibleInSalesChannelDelivery = 1
            WHEN :salesChannelType = 'PICKUP' THEN visibleInSalesChannelPickup = 1
        END
        AND :now BETWEEN dateFrom AND dateTo
   """
    )
    /**
     * A null or INVALID channel matches no WHEN branch, so CASE yields NULL and no rows are
     * returned; the default now is cut to the start of the day, unlike get and getFlow.
     */
    suspend fun getBySalesChannel(
        now: Long = nowUtc().toLocalDate().atStartOfDay().toEpochSecondsUtc(),
        salesChannelType: SalesChannelType?,
    ): List<DashboardLeaflet>

    @Query(
        """SELECT * FROM DashboardLeaflet
        WHERE :now BETWEEN dateFrom AND dateTo"""
    )
    /**
     * The default now is fixed once, when the flow is created, so later re-queries keep using that
     * same moment.
     */
    fun getFlow(now: Long = nowUtcEpoch() /* TODO: do we need a timestamp here? */): Flow<List<DashboardLeaflet>>

    /**
     * A leaflet whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<DashboardLeaflet>)

    @Query("DELETE FROM DashboardLeaflet")
    suspend fun deleteAll()

    @Query(
        """SELECT * FROM DashboardLeaflet
        WHERE id = :leafletId"""
    )
    suspend fun getById(leafletId: Int?): DashboardLeaflet?

    @Transaction
    suspend fun replaceAll(list: List<DashboardLeaflet>) {
        // Deleting first makes the table end up holding exactly the given list; the @Transaction
        // makes both steps commit together.
        deleteAll()
        insertAll(list)
    }
}
