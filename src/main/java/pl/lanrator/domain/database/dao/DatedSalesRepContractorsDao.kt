/*
 * Room DAO for SalesRepContractorVisit rows in DatedSalesRepContractors. Every read returns only
 * enabled rows, ordered with the newest plannedDate first.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.contractor.SalesRepContractorVisit

@Dao
interface DatedSalesRepContractorsDao {
    @Query("SELECT * FROM DatedSalesRepContractors WHERE isEnabled = true ORDER BY plannedDate DESC")
    fun getAll(): Flow<List<SalesRepContractorVisit>>

    /**
     * A duplicate key throws and the insert is aborted; use upsertVisits to overwrite existing
     * rows.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertVisit(
        visit: List<SalesRepContractorVisit>,
    )

    @Upsert
    suspend fun upsertVisits(visits: List<SalesRepContractorVisit>)

    /**
     * date('now') gives the current UTC day, and a plannedDate that date() cannot parse yields
     * NULL, so such a row never matches.
     */
    @Query("SELECT * FROM DatedSalesRepContractors WHERE isEnabled = true AND date(plannedDate) = date('now') ORDER BY plannedDate DESC")
    suspend fun getTodayVisits(): List<SalesRepContractorVisit>

    @Query("SELECT * FROM DatedSalesRepContractors WHERE isEnabled = true AND isRemembered = true ORDER BY plannedDate DESC")
    suspend fun getVisitsRemembered(): List<SalesRepContractorVisit>

    @Query("DELETE FROM DatedSalesRepContractors")
    suspend fun deleteAllVisits()
}
