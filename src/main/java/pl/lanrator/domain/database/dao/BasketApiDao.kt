/*
 * Room DAO storing basket item rows and per-owner promotion state. Items are written and removed
 * by basketKey but read by ownerId and type. flowPriceServerInfo sums their rdf values into price
 * data for one owner and basket type. replaceAll and replaceItem pair a delete with an insert
 * inside one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.basket.BasketPromotionStateApi
import pl.lanrator.domain.database.query.PriceServerInfo

@Dao
interface BasketApiDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: List<BasketItemApi>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<BasketItemApi>)

    @Query("DELETE FROM BasketItemApi WHERE basketKey = :basketKey")
    suspend fun deleteAll(basketKey: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPromotionState(promotionState: BasketPromotionStateApi)

    @Query("""
        SELECT * FROM BasketPromotionStateApi
        WHERE ownerId == :ownerId
        AND type == :type
        """)
    /**
     * Returns null when no row matches both the owner and the type.
     */
    suspend fun getPromotionState(ownerId: String, type: String): BasketPromotionStateApi?

    @Query("""
        SELECT * FROM BasketPromotionStateApi
        WHERE ownerId == :ownerId
        AND type == :type
        """)
    fun getPromotionStateFlow(ownerId: String, type: String): Flow<BasketPromotionStateApi?>

    /**
     * Removes only rows with this basketKey; items are inserted as given, whatever basketKey they
     * carry.
     */
    @Transaction
    suspend fun replaceAll(basketKey: String, items: List<BasketItemApi>) {
        deleteAll(basketKey)
        insertAll(items)
    }

    /**
     * Without GROUP BY this yields a single aggregate row: count and sum(rdf) over the matching
     * items, with count 0 and a NULL price when none match.
     */
    @Query("""
        SELECT
            ownerId,
            type,
            count(*) as count,
            sum(rdf) as price,
            unavailableProductsInfo as unavailableProductsInfo
        FROM BasketItemApi
        WHERE type == :type
        AND ownerId == :ownerId
    """)
    fun flowPriceServerInfo(type: String, ownerId: String): Flow<List<PriceServerInfo?>>

    @Query("""
        SELECT * FROM BasketItemApi
        WHERE type == :type
        AND ownerId == :owner
    """)
    fun getAllFlow(owner: String, type: String): Flow<List<BasketItemApi>>

    @Query("""
        SELECT * FROM BasketItemApi
        WHERE type == :type
        AND ownerId == :owner
    """)
    suspend fun getAll(owner: String, type: String): List<BasketItemApi>

    @Query("""
        SELECT * FROM BasketItemApi
        WHERE apiKey == :apiKey
    """)
    fun getBasketItemApi(apiKey: String): Flow<BasketItemApi?>

    /**
     * Sets the flag on every item of this owner and type whose rii is 0.
     */
    @Query("UPDATE BasketItemApi SET unavailableProductsInfo = 1 WHERE ownerId = :ownerId AND rii == 0 AND type == :type")
    suspend fun updateUnavailableProductsInfo(ownerId: String, type: String)

    @Query("DELETE FROM BasketItemApi WHERE apiKey IN (:keys) AND basketKey == :basketKey ")
    fun deleteItemByApiKeys(basketKey: String, keys: List<String>)

    @Query("SELECT apiKey FROM BasketItemApi WHERE basketKey = :basketKey")
    suspend fun getAllKeys(basketKey: String): List<String>

    /**
     * Deletes the listed keys within basketKey first, then writes item with REPLACE, all in one
     * transaction.
     */
    @Transaction
    suspend fun replaceItem(item: List<BasketItemApi>, basketKey: String, keys: List<String>) {
        deleteItemByApiKeys(basketKey, keys)
        upsert(item)
    }
}
