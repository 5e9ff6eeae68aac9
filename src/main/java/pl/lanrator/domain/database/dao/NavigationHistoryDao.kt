/*
 * Declares Room access to navigation history records. put inserts or updates one record, getRecent
 * pages through records newest-first by date, and deleteOld trims the oldest ones.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import org.koin.core.component.KoinComponent
import pl.lanrator.data.userSettings.NavigationHistory

@Dao
interface NavigationHistoryDao : KoinComponent {
    @Upsert
    suspend fun put(record:NavigationHistory)

    /**
     * from is a row offset, so getRecent(10, 10) returns the 11th to 20th newest records.
     */
    @Query("SELECT * FROM NavigationHistory ORDER BY date DESC LIMIT :limit OFFSET :from")
    suspend fun getRecent(limit:Int=10, from:Int = 0):List<NavigationHistory>

    // Removes entries older than the one at position `limit` in the newest-first order
    @Query("DELETE FROM NavigationHistory where date < (SELECT date FROM NavigationHistory ORDER BY date DESC LIMIT 1 OFFSET :limit)")
    suspend fun deleteOld(limit:Int=10)


}
