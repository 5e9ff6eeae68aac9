/*
 * Room access to the concessions table: replaceAll clears and refills it in one transaction, and
 * the table is read as a Flow or as a one-shot list.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.concession.Concession

@Dao
interface ConcessionsDao {
    @Transaction
    suspend fun replaceAll(list: List<Concession>) {
        deleteAll()
        insertAll(list)
    }

    @Insert(onConflict = REPLACE)
    suspend fun insertAll(list: List<Concession>)

    @Query("DELETE FROM concessions")
    suspend fun deleteAll()

    /**
     * Emits the whole table again after each committed write, so one replaceAll yields one new
     * list.
     */
    @Transaction
    @Query("SELECT * FROM concessions")
    fun getAll(): Flow<List<Concession>>

    @Transaction
    @Query("SELECT * FROM concessions")
    suspend fun getList(): List<Concession>
}
