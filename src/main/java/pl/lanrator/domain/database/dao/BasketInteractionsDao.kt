/*
 * Room data access for BasketItemInteraction rows, each identified by owner, product and basket
 * type. Single-row reads and deletes match all three keys, while deleteBasket clears every product
 * for one owner and type.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import pl.lanrator.data.db.BasketItemInteraction

@Dao
interface BasketInteractionsDao {

    /**
     * Inserts the row, or updates the existing row with the same ownerId, wareId and type.
     */
    @Upsert
    suspend fun upsert(
        item: BasketItemInteraction,
    )

    /**
     * Returns null when nothing matches; productId is compared against the wareId column.
     */
    @Query("SELECT * FROM BasketItemInteraction WHERE ownerId = :ownerId AND wareId = :productId AND type = :type")
    suspend fun getItem(
        ownerId: String,
        productId: String,
        type: String,
    ): BasketItemInteraction?

    @Query("DELETE FROM BasketItemInteraction WHERE ownerId = :ownerId AND wareId = :productId AND type = :type")
    suspend fun deleteItem(
        ownerId: String,
        productId: String,
        type: String,
    )

    @Query("DELETE FROM BasketItemInteraction WHERE ownerId = :ownerId AND type = :type")
    suspend fun deleteBasket(
        ownerId: String,
        type: String,
    )
}
