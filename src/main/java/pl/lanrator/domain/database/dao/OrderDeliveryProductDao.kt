/*
 * Room DAO for the orders_delivery_products table. replaceAll swaps the whole table for a new list
 * in one transaction. The queries return every row, the rows whose productCode is in a given list,
 * or the rows matching a LIKE phrase.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.basket.summary.OrderDeliveryProductEntity

@Dao
interface OrderDeliveryProductDao {
    @Transaction
    suspend fun replaceAll(list: List<OrderDeliveryProductEntity>) {
        deleteAll()
        insertAll(list)
    }
    /**
     * An empty productsId list matches no rows.
     */
    @Query("SELECT * FROM orders_delivery_products where productCode in (:productsId)")
    suspend fun getProductsByProductsId(productsId: List<String>): List<OrderDeliveryProductEntity>

    @Query("DELETE FROM orders_delivery_products")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<OrderDeliveryProductEntity>)

    @Query("SELECT * from orders_delivery_products")
    suspend fun getAll(): List<OrderDeliveryProductEntity>

    /**
     * One phrase is matched against both productCode and productName. No wildcards are added here,
     * so the caller passes something like %abc% to find a substring.
     */
    @Query("SELECT * from orders_delivery_products WHERE productCode LIKE :phrase OR  productName LIKE :phrase")
    suspend fun getOrderDeliveryProductWithSearch(phrase: String): List<OrderDeliveryProductEntity>
}
