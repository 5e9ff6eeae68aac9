/*
 * Declares LogisticalMinimum table access for Room: bulk insert that replaces conflicting rows,
 * full-table read, delete-all, and a single-row lookup by assortmentId that returns null when
 * nothing matches.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.lanrator.data.offer.LogisticalMinimum

@Dao
interface LogisticalMinimumDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LogisticalMinimum>)

    @Query("SELECT * FROM LogisticalMinimum")
    suspend fun getAll(): List<LogisticalMinimum>

    @Query("DELETE FROM LogisticalMinimum")
    suspend fun deleteAll()

    @Query("SELECT * FROM LogisticalMinimum WHERE assortmentId=:assortmentId LIMIT 1")
    suspend fun getById(assortmentId: Int): LogisticalMinimum?
}
