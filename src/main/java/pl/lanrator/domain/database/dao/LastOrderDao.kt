/*
 * Room DAO for LastOrder rows. It inserts lists while skipping rows that conflict, looks rows up
 * by productId, and replaces the whole table in one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.koin.core.component.KoinComponent
import pl.lanrator.data.lastOrder.LastOrder

@Dao
interface LastOrderDao : KoinComponent {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(items: List<LastOrder>)

    @Query("SELECT * FROM LastOrder WHERE productId = :productId")
    suspend fun getItemsByProductId(productId: String): List<LastOrder>

    /**
     * The newest id comes first, and an entry is null where quantity is NULL.
     */
    @Query("SELECT quantity FROM LastOrder WHERE productId = :id ORDER BY id DESC")
    suspend fun getQuantitiesByProductId(id: String): List<Double?>

    @Query("DELETE FROM LastOrder")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(items: List<LastOrder>) {
        deleteAll()
        insertAll(items)
    }
}
