/*
 * Room access to cached stock levels: one row is upserted, looked up by login and product id, or
 * the whole cache is cleared.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import pl.lanrator.data.offer.StockLevelCache

@Dao
interface StockLevelDao {

    @Upsert
    suspend fun upsert(item: StockLevelCache)

    /**
     * Returns null when nothing matches. productId is a column of the flattened stock level, not
     * part of the stored key.
     */
    @Query("SELECT * FROM StockLevelCache WHERE login = :login AND productId = :productId")
    suspend fun getStockLevelForLoginAndProduct(login: String, productId: String): StockLevelCache?

    @Query("DELETE FROM StockLevelCache")
    suspend fun deleteStockLevels()

}
