/*
 * Stores and reads "hits of the day" rows in the dayHits table, keyed in every query by productId.
 * Callers can observe the table as Flows, read it once with suspend calls, delete rows, or insert
 * rows. The three @Transaction methods delete rows first and then insert, so other readers never
 * see the gap between the two steps.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.hitsOfTheDay.DayHits

@Dao
interface  DayHitsDao {
    /**
     * Room re-emits the whole list each time the dayHits table changes.
     */
    @Query("select * from dayHits")
    fun observeDayHits(): Flow<List<DayHits>>

    @Query("select * from dayHits")
    suspend fun getAll(): List<DayHits?>?

    @Query("select * from dayHits where productId = :productId")
    suspend fun getByProductId(productId: String?): DayHits?

    @Query("select * from dayHits WHERE productId = :productId")
    fun observeSingleDayHit(productId: String?): Flow<DayHits?>

    /**
     * The list expands into the IN clause, and an empty list matches no rows.
     */
    @Query("select * from dayHits where productId in (:productId)")
    suspend fun getDayHitsByWareIds(productId: List<String?>?): List<DayHits>

    /**
     * Despite the parameter name, this matches the productId column.
     */
    @Query("select * from dayHits where productId = :dayHitId")
    suspend fun getItemByHitId(dayHitId: String?): DayHits?

    @Query("DELETE FROM dayHits")
    suspend fun deleteAll()

    @Query("DELETE FROM dayHits")
    suspend fun deleteAllHits()

    @Query("DELETE FROM dayHits WHERE productId in (:productIds)")
    suspend fun deleteHitsByIds(productIds: List<String>)

    @Query("DELETE FROM dayHits WHERE productId = :productId")
    suspend fun deleteSingleHit(productId: String)

    /**
     * The default conflict strategy aborts, so a key clash throws and inserts nothing.
     */
    @Insert
    suspend fun insertHits(items: List<DayHits?>?)

    @Insert
    suspend fun insertAllHits(list: List<DayHits?>?)

    /**
     * REPLACE removes any clashing row before inserting the new one.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertOfferProducts(items: List<DayHits?>?)

    @Transaction
    suspend fun replaceAllHits(list: List<DayHits>?) {
        // If the insert below fails, the transaction rolls this delete back.
        deleteAllHits()
        insertAllHits(list)
    }

    @Transaction
    suspend fun replaceUpdatedOfferProductsById(items: List<DayHits>) {
        // This removes the stored rows for every incoming productId, so rows that dropped out of
        // the feed are also gone before the upsert.
        deleteHitsByIds(items.map { it.productId })
        insertOfferProducts(items)
    }

    @Transaction
    suspend fun replaceSingleHit(items: List<DayHits>, productId: String) {
        // Only the row for productId is removed, and the items go through the aborting insert.
        deleteSingleHit(productId)
        insertHits(items)
    }
}
