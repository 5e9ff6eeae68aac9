/*
 * Room DAO that reads and updates Alert rows by their flag columns. bell, bellDelivery and
 * bellHall decide which alert lists a query returns, seen and isNew mark what has been shown and
 * read, and the two NextTime flags mark ids to report later. replaceAll combines the simpler
 * queries into one transaction that swaps out the whole table.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.alerts.Alert

@Dao
interface AlertDao {

    @Query("SELECT * FROM Alert")
    suspend fun getAll(): List<Alert>

    @Query("SELECT * FROM Alert WHERE bellDelivery=1 ORDER BY date DESC")
    suspend fun getAllInBellDelivery(): List<Alert>

    @Query("SELECT * FROM Alert WHERE bellHall=1 ORDER BY date DESC")
    suspend fun getAllInBellHall(): List<Alert>

    @Query("SELECT * FROM Alert WHERE seen=0 AND bellDelivery=1 ORDER BY date DESC")
    suspend fun getAllUnseenDelivery(): List<Alert>

    @Query("SELECT * FROM Alert WHERE seen=0 AND bellHall=1 ORDER BY date DESC")
    suspend fun getAllUnseenHall(): List<Alert>

    /**
     * isNew holds the read state here: the setRead queries write 1, so these unread queries select
     * rows still at 0.
     */
    @Query("SELECT * FROM Alert WHERE isNew=0 AND bellDelivery=1 ORDER BY date DESC")
    suspend fun getAllUnreadDelivery(): List<Alert>

    @Query("SELECT * FROM Alert WHERE isNew=0 AND bellHall=1 ORDER BY date DESC")
    suspend fun getAllUnreadHall(): List<Alert>

    @Query("SELECT * FROM Alert WHERE bell=1 ORDER BY date DESC")
    suspend fun getAllInBell(): List<Alert>

    @Query("SELECT * FROM Alert WHERE toBeSeenNextTime=1")
    suspend fun getSeenToBeSentNextTime(): List<Alert>

    @Query("SELECT * FROM Alert WHERE toBeReadNextTime=1")
    suspend fun getReadToBeSentNextTime(): List<Alert>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<Alert>)

    @Query("DELETE FROM Alert")
    suspend fun deleteAll()

    @Query("UPDATE Alert SET isNew=1 WHERE id=:id")
    suspend fun setReadById(id: String)

    @Query("UPDATE Alert SET seen=1 WHERE id IN (:ids)")
    suspend fun setSeenByIdList(ids: List<String>)

    @Query("UPDATE Alert SET isNew=1 WHERE id IN (:ids)")
    suspend fun setReadByIdList(ids: List<String>)

    @Query("UPDATE Alert SET isNew=1")
    suspend fun setAllRead()

    @Query("UPDATE Alert SET toBeReadNextTime=:markToSend WHERE id IN (:ids)")
    suspend fun setReadToBeSentNextTime(ids: List<String>, markToSend: Boolean)

    @Query("UPDATE Alert SET bell=0 WHERE id IN (:ids)")
    suspend fun clearBellByIdList(ids: List<String>)


    @Query("UPDATE Alert SET toBeSeenNextTime=:markToSend WHERE id IN (:ids)")
    suspend fun setSeenToBeSentNextTime(ids: List<String>, markToSend: Boolean)

    @Query("UPDATE Alert SET bell=1 WHERE id IN (:ids)")
    suspend fun restoreBellByIdList(ids: List<String>)

    // Replaces all alerts while keeping the bell flag of alerts that were in the bell before
    @Transaction
    suspend fun replaceAll(list: List<Alert>) {
        // Bell ids are read before the delete, which would otherwise lose them.
        val bellList = getAllInBell().map { it.id }

        deleteAll()
        insertAll(list)
        // Only ids also present in the new list match a row, so alerts that disappeared stay gone
        // and others keep the bell value from the list.
        restoreBellByIdList(ids = bellList)

        // A replacement of exactly one alert always ends with its bell cleared, even when it was
        // restored just above.
        if (list.size == 1) {
            clearBellByIdList(list.map { it.id })
        }
    }
}
