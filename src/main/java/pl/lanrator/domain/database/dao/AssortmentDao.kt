/*
 * Declares the suspending Room access to the Assortment table, where list reads return rows in
 * ascending id order.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.lanrator.data.offer.Assortment

@Dao
interface AssortmentDao {
    @Query("SELECT * FROM Assortment ORDER BY id ASC")
    suspend fun assortments(): List<Assortment>

    @Query("SELECT * FROM Assortment WHERE id=:id LIMIT 1")
    suspend fun getById(id: Int): Assortment?

    @Query("SELECT id FROM Assortment ORDER BY id ASC")
    suspend fun getAssortmentsIds(): List<Int>

    /**
     * ABORT makes a conflicting row fail the call instead of replacing or skipping the existing
     * data.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(assortments: List<Assortment>)

    @Query("DELETE FROM Assortment")
    suspend fun deleteAll()
}
