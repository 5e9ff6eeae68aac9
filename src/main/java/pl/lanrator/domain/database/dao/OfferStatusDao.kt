/*
 * Keeps the OfferStatus table down to the latest response. updateStatus deletes all rows and then
 * inserts the given one in a single transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.syncOffer.OfferStatusResponse

@Dao
interface OfferStatusDao {

   @Transaction
    suspend fun updateStatus(status: OfferStatusResponse) {
        // The delete comes first so that a row with a different id does not stay beside the new
        // one.
        deleteStatus()
        insertStatus(status)
    }

    @Query("DELETE FROM OfferStatus")
    suspend fun deleteStatus()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStatus(status: OfferStatusResponse)

}
