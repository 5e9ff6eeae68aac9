/*
 * Room DAO for budget items, read, deleted and replaced per basketType and ownerId, and looked up
 * singly by basketBudgetKey.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.budget.BasketBudgetItem

@Dao
interface BasketBudgetItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<BasketBudgetItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertItem(item: BasketBudgetItem)

    @Query("SELECT * FROM BasketBudgetItem WHERE productId = :productId AND basketType = :basketType AND ownerId = :ownerId")
    fun getBasketBudgetItemsByIdFlow(productId: String, basketType: String, ownerId: String): Flow<List<BasketBudgetItem>>

    /**
     * The Flow emits null while no row has this key.
     */
    @Query("SELECT * FROM BasketBudgetItem WHERE basketBudgetKey = :budgetKey")
    fun getBasketBudgetItemByBudgetKey(budgetKey: String): Flow<BasketBudgetItem?>

    @Query("SELECT * FROM BasketBudgetItem WHERE basketType = :basketType AND ownerId = :ownerId")
    fun getBasketBudgetItemsFlow(basketType: String, ownerId: String): Flow<List<BasketBudgetItem>>

    @Query("DELETE FROM BasketBudgetItem WHERE basketType = :basketType AND ownerId = :ownerId")
    suspend fun deleteAllFromActualBasket(basketType: String, ownerId: String)

    /**
     * Removes all rows for the product in this basket, not just one.
     */
    @Query("DELETE FROM BasketBudgetItem WHERE productId = :productId AND basketType = :basketType AND ownerId = :ownerId")
    suspend fun deleteByProductId(productId: String, basketType: String, ownerId: String)

    @Transaction
    suspend fun replaceAll(list: List<BasketBudgetItem>, basketType: String, ownerId: String) {
        deleteAllFromActualBasket(basketType, ownerId)
        insertAll(list)
    }
}
